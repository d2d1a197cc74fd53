/*
 * Base class that a VideoTrimmerPreview FrameLayout extends so it receives its injected members at
 * construction time. Each of the four constructors calls super and then inject(). inject() obtains
 * the view's component through a lazily created ViewComponentManager, casts it to
 * VideoTrimmerPreview_GeneratedInjector and injects this view. The injected flag ensures that
 * injection happens at most once per instance.
 */
package com.torlavio.unfold.video.trimmer.components.preview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoTrimmerPreview extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a re-entrant inject() during injection returns without
   * injecting twice.
   */
  private boolean injected = false;

  public Hilt_VideoTrimmerPreview(Context context) {
    super(context);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, so the manager is built only once the view's constructor has reached
    // inject() and super has finished.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // Public and non-final, so a subclass can supply a different manager. componentManager() will
    // cache whatever it returns.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Every constructor calls inject(), and a subclass may call it again. This check makes later
    // calls no-ops.
    if (!injected) {
      injected = true;
      ((VideoTrimmerPreview_GeneratedInjector) generatedComponent()).injectVideoTrimmerPreview(UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_VideoTrimmerPreview(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_VideoTrimmerPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor exists only from API 21.
   */
  @TargetApi(21)
  public Hilt_VideoTrimmerPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}

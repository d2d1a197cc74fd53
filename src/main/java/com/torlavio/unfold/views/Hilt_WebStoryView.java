/*
 * Base ConstraintLayout for WebStoryView that runs Hilt field injection from each of its four
 * constructors, except when isInEditMode reports a layout-editor preview. componentManager builds
 * its ViewComponentManager lazily and caches it. inject casts the component to
 * WebStoryView_GeneratedInjector to fill the view's fields, and the injected flag keeps this to
 * once per instance.
 */
package com.torlavio.unfold.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebStoryView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_WebStoryView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_WebStoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_WebStoryView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * This overload forwards defStyleRes to the matching ConstraintLayout constructor, so this
   * inflation path injects like the others.
   */
  public Hilt_WebStoryView(Context context, AttributeSet attrs, int defStyleAttr,
      int  defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created lazily on first request and the cached one is returned on later
    // calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a later or re-entrant inject call is a no-op
      // even if this one throws.
      injected = true;
      ((WebStoryView_GeneratedInjector) generatedComponent()).injectWebStoryView(UnsafeCasts.unsafeCast(this));
    }
  }
}

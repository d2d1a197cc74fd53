/*
 * Base frame layout that fills VideoClipPreview's dependencies through Hilt. Each constructor
 * calls super and then inject, except in edit mode, where injection is skipped. inject marks the
 * view as injected. It then casts the component from a lazily created ViewComponentManager to
 * VideoClipPreview_GeneratedInjector and lets that component fill the subclass's fields.
 */
package com.torlavio.unfold.duration_picker.components.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoClipPreview extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so that fields are filled at most once, even if the method is called again after
   * construction.
   */
  private boolean injected = false;

  public Hilt_VideoClipPreview(Context context) {
    super(context);
    // Edit mode is the layout preview in design tools, where the app's Hilt component is not
    // available, so injection is skipped there.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoClipPreview_GeneratedInjector) generatedComponent()).injectVideoClipPreview(UnsafeCasts.<VideoClipPreview>unsafeCast(this));
    }
  }

  public Hilt_VideoClipPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VideoClipPreview(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VideoClipPreview(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}

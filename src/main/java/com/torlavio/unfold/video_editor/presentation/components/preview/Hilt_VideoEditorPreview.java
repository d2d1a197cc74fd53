/*
 * Base FrameLayout that fills its subclass's injected fields during construction. Each of the four
 * constructors calls inject() unless the view is in edit mode, as in a layout editor, where fields
 * stay unset. inject() gets the component through componentManager(), which creates a
 * ViewComponentManager on first use, then passes this view, cast to VideoEditorPreview, to the
 * component's injectVideoEditorPreview().
 */
package com.torlavio.unfold.video_editor.presentation.components.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoEditorPreview extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs, then holds the one manager used for the rest of this
   * view's life.
   */
  private ViewComponentManager componentManager;

  /**
   * Set to true before the injector runs, so any later inject() call, from a constructor or from
   * outside, does nothing.
   */
  private boolean injected = false;

  public Hilt_VideoEditorPreview(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VideoEditorPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VideoEditorPreview(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VideoEditorPreview(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * {@inheritDoc}
   */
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

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoEditorPreview_GeneratedInjector) generatedComponent()).injectVideoEditorPreview(UnsafeCasts.<VideoEditorPreview>unsafeCast(this));
    }
  }
}

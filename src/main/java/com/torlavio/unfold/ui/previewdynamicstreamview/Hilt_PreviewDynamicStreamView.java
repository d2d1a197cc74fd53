/*
 * Base card view that injects PreviewDynamicStreamView's fields from the view component as soon as
 * any of its constructors finishes the superclass call. Injection is skipped in edit mode, where
 * the view is rendered by the layout editor without an application component. Unlike the activity
 * base, the component manager is created on first use without locking.
 */
package com.torlavio.unfold.ui.previewdynamicstreamview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviewDynamicStreamView extends CardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_PreviewDynamicStreamView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PreviewDynamicStreamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PreviewDynamicStreamView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag keeps repeated calls from injecting the fields again.
    if (!injected) {
      injected = true;
      ((PreviewDynamicStreamView_GeneratedInjector) generatedComponent()).injectPreviewDynamicStreamView(UnsafeCasts.<PreviewDynamicStreamView>unsafeCast(this));
    }
  }
}

/*
 * Injects PreviewMediaView from its ViewComponent at construction time, in each of the three
 * FrameLayout constructors. When isInEditMode() is true, the constructors skip injection.
 * componentManager() creates a ViewComponentManager on first use, and inject casts its component
 * to PreviewMediaView_GeneratedInjector.
 */
package com.torlavio.unfold.product.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviewMediaView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_PreviewMediaView(Context context) {
    super(context);
    // Skipped in edit mode, where the view is drawn by layout tools rather than by the running
    // app.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PreviewMediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PreviewMediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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
    // Built on first use, then kept for the view's lifetime.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // The false argument asks for no fragment bindings, so the component is built without looking
    // for a fragment.
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // Flag set first, so a repeated inject() call does not inject twice, even if the injector
      // throws.
      injected = true;
      ((PreviewMediaView_GeneratedInjector) generatedComponent()).injectPreviewMediaView(UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base view for the fanning carousel that lets Hilt inject its dependencies during construction.
 * The constructor calls inject(), which fetches the view's Hilt component lazily through
 * componentManager() and passes this view to the injector method. An injected flag limits
 * injection to one run.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiFanningCarouselView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SduiFanningCarouselView(Context context) {
    super(context);
    // Injection is skipped when isInEditMode() reports a design-tool preview.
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
      // Set before injecting, so a repeated inject() call returns without work; the cast below
      // relies on this instance actually being a SduiFanningCarouselView.
      injected = true;
      ((SduiFanningCarouselView_GeneratedInjector) generatedComponent()).injectSduiFanningCarouselView(UnsafeCasts.<SduiFanningCarouselView>unsafeCast(this));
    }
  }
}

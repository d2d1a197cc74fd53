/*
 * Base class for SduiStudioSliderBarView that injects the view's dependencies from its
 * constructor, right after the SduiNodeView superclass is built. The component manager is created
 * on first use and supplies the component. That component is cast to the view's injector interface
 * and asked to fill this instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiStudioSliderBarView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SduiStudioSliderBarView(Context context) {
    super(context);
    // This runs before any subclass constructor body, so injected fields are already set when
    // subclass code first reads them.
    inject();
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
    // The flag turns repeated calls into no-ops, so fields are injected at most once per view.
    if (!injected) {
      injected = true;
      ((SduiStudioSliderBarView_GeneratedInjector) generatedComponent()).injectSduiStudioSliderBarView(UnsafeCasts.unsafeCast(this));
    }
  }
}

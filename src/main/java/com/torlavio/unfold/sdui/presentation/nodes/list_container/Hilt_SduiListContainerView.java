/*
 * Injects the list container view's dependencies through Hilt, starting from the constructor.
 * inject() gets the component from a ViewComponentManager that componentManager() creates on first
 * use. It casts that component to SduiListContainerView_GeneratedInjector and passes this view,
 * which must therefore be an SduiListContainerView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiListContainerView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SduiListContainerView(Context context) {
    super(context);
    // Skipped in layout-editor mode, so a preview builds the view without asking for a Hilt
    // component.
    if (!isInEditMode()) {
      inject();
    }}

  public final ViewComponentManager componentManager() {
    // Created on first use, so only the first call pays for building the manager.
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
    // The flag is set before the injector call, so a second call does nothing even if the first
    // one threw.
    if (!injected) {
      injected = true;
      ((SduiListContainerView_GeneratedInjector) generatedComponent()).injectSduiListContainerView(UnsafeCasts.<SduiListContainerView>unsafeCast(this));
    }
  }
}

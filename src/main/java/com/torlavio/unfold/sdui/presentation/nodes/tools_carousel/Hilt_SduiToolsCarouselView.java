/*
 * Base carousel node view that sets up field injection: the constructor calls inject, which lazily
 * builds a ViewComponentManager on first use. It then casts the manager's component to
 * SduiToolsCarouselView_GeneratedInjector and asks it to fill the subclass's fields. The injected
 * flag limits injection to once per instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiToolsCarouselView<T extends SduiNodeState> extends SduiNodeView<T>
    implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SduiToolsCarouselView(final Context context) {
    super(context);
    // Injection is skipped when editing tools render the view, so previews need no injected
    // dependencies.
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
      ((SduiToolsCarouselView_GeneratedInjector) generatedComponent()).injectSduiToolsCarouselView(UnsafeCasts.unsafeCast(this));
    }
  }
}

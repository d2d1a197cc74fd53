/*
 * Base view class that injects dependencies into SduiFavoriteTemplatesView through a Hilt view
 * component as soon as the view is constructed. The component manager is created lazily on first
 * use and backs generatedComponent. inject casts that component to the view's injector interface,
 * and a flag keeps injection to a single run.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiFavoriteTemplatesView<T extends SduiNodeState> extends SduiNodeView<T> implements
    GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_SduiFavoriteTemplatesView(Context context) {
    super(context);
    // Injection is skipped in edit mode. Because it follows super(context), fields it sets are
    // still unset while SduiNodeView's constructor runs.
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
      ((SduiFavoriteTemplatesView_GeneratedInjector) this.generatedComponent()).injectSduiFavoriteTemplatesView(UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class that injects dependencies into a SduiRecentProjectsView as soon as the view is
 * constructed. The constructor calls inject(), which fetches the view's component from a
 * ViewComponentManager created on first use. It casts that component to
 * SduiRecentProjectsView_GeneratedInjector and passes this view to it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiRecentProjectsView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_SduiRecentProjectsView(Context context) {
    super(context);
    // Skipped in edit mode, so tool previews build the view without a component.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) { componentManager = createComponentManager(); }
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
    // The flag turns repeat calls to this public method into no-ops.
    if (!injected) {
      injected = true;
      ((SduiRecentProjectsView_GeneratedInjector) generatedComponent()).injectSduiRecentProjectsView(UnsafeCasts.<SduiRecentProjectsView>unsafeCast(this));
    }
  }
}

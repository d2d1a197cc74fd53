/*
 * Adds Hilt injection to the search bar node view. Construction outside edit mode calls inject().
 * inject() takes the component from a lazily created ViewComponentManager and hands this view to
 * injectSduiSearchBarView. componentManager() and generatedComponent() share the same cached
 * manager, so the component lookup is set up only once per view.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiSearchBarView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiSearchBarView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }
    @Override
    public final ViewComponentManager componentManager() {
        // A null field means no manager exists yet, so the first call builds one and later calls
        // return it unchanged.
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
            // Marking injection done first keeps any further inject() call from reaching the
            // injector.
            injected = true;
            ((SduiSearchBarView_GeneratedInjector) generatedComponent()).injectSduiSearchBarView(UnsafeCasts.unsafeCast(this));
        }
    }
}

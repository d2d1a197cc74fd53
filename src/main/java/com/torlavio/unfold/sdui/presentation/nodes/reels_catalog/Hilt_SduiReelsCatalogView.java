/*
 * Wires Hilt injection into the package-private reels catalog node view. When it is constructed
 * outside the layout editor, inject() resolves the component from a cached ViewComponentManager
 * and calls injectSduiReelsCatalogView on it. The injected flag and the manager field are the only
 * state, and both are per instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiReelsCatalogView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiReelsCatalogView(Context context) {
        super(context);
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
        // The object returned must implement SduiReelsCatalogView_GeneratedInjector, or the cast
        // in inject() throws ClassCastException.
        return componentManager().generatedComponent();
    }
    public void inject() {
        if (!injected) {
            // Because the flag is marked before injecting, repeated calls return at once instead
            // of injecting the fields twice.
            injected = true;
            ((SduiReelsCatalogView_GeneratedInjector) generatedComponent()).injectSduiReelsCatalogView(UnsafeCasts.unsafeCast(this));
        }
    }
}

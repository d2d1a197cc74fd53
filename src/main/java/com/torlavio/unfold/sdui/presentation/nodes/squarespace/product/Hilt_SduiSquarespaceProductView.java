/*
 * Provides Hilt field injection for the product node view. The constructor calls inject() outside
 * edit mode. inject() fetches the component from the view's ViewComponentManager, which
 * componentManager() creates on first use and then caches. It then calls
 * injectSduiSquarespaceProductView with this view cast to the concrete type. Later injection
 * attempts are stopped by a per-instance flag.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiSquarespaceProductView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiSquarespaceProductView(Context context) {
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
        // This builds a fresh manager bound to this view, and componentManager() calls it only
        // once per instance.
        return new ViewComponentManager(this, false);
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    public void inject() {
        if (!injected) {
            // The guard is set first, so re-entrant or repeated calls return without injecting
            // again.
            injected = true;
            ((SduiSquarespaceProductView_GeneratedInjector) generatedComponent()).injectSduiSquarespaceProductView(UnsafeCasts.unsafeCast(this));
        }
    }
}

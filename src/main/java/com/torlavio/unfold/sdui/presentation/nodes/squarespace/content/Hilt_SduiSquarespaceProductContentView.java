/*
 * Lets the product content node view receive its dependencies through Hilt field injection. Its
 * constructor runs inject() unless the view is in edit mode. inject() looks up the component via a
 * single lazily built ViewComponentManager, casts it to the content view's injector interface and
 * injects this instance. State is limited to the injected flag and the cached manager.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiSquarespaceProductContentView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiSquarespaceProductContentView(Context context) {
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
        // The result comes from the lazily cached manager, and inject() then casts it to
        // SduiSquarespaceProductContentView_GeneratedInjector.
        return componentManager().generatedComponent();
    }
    public void inject() {
        if (!injected) {
            // The flag flips before injection, so the view is injected at most once, whatever
            // calls inject() later.
            injected = true;
            ((SduiSquarespaceProductContentView_GeneratedInjector) generatedComponent()).injectSduiSquarespaceProductContentView(UnsafeCasts.unsafeCast(this));
        }
    }
}

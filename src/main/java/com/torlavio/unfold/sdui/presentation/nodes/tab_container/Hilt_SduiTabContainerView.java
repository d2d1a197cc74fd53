/*
 * Gives the tab container view a Hilt component and injects its fields once, unless the view is
 * shown in the layout editor. The ViewComponentManager is made the first time componentManager()
 * is called and then kept; inject() looks the component up through it and passes this view to its
 * injector.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SduiTabContainerView's fields through Hilt in the constructor, after the SduiNodeView
 * constructor has run.
 */
public abstract class Hilt_SduiTabContainerView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    /**
     * Keeps inject() from running the injector twice.
     */
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiTabContainerView(Context context) {
        super(context);
        // isInEditMode() is true in layout previews, where there is no component.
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
        // The false flag means this view uses no fragment bindings.
        return new ViewComponentManager(this, false);
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((SduiTabContainerView_GeneratedInjector) generatedComponent()).injectSduiTabContainerView(UnsafeCasts.unsafeCast(this));
        }
    }
}

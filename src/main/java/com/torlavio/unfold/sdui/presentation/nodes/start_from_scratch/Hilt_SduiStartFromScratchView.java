/*
 * Injects the start-from-scratch node view with Hilt when the view is created outside edit mode.
 * inject() gets the component by way of componentManager(), which builds a ViewComponentManager
 * the first time and reuses it after. It casts that component to the view's injector interface and
 * injects this instance. A boolean flag limits this to one injection.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiStartFromScratchView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiStartFromScratchView(Context context) {
        super(context);
        // Edit-mode rendering skips the component lookup, so previews build the view without its
        // injected fields.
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
            // Setting the flag before the injector call means a second call to inject() returns
            // without injecting.
            injected = true;
            ((SduiStartFromScratchView_GeneratedInjector) generatedComponent()).injectSduiStartFromScratchView(UnsafeCasts.unsafeCast(this));
        }
    }
}

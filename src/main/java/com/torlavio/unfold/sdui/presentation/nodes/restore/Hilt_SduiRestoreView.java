/*
 * Performs Hilt field injection for the restore node view, the only work done in its constructor
 * besides the parent setup. The constructor triggers inject(). inject() obtains the component
 * through componentManager(), which builds one ViewComponentManager lazily and keeps it. The
 * component is then cast to the restore injector interface.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiRestoreView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiRestoreView(Context context) {
        super(context);
        // In edit mode, as in layout previews, the view is left uninjected and its injected fields
        // keep their defaults.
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
            // The guard is flipped before the call, so a second inject() cannot inject the view
            // again.
            injected = true;
            ((SduiRestoreView_GeneratedInjector) generatedComponent()).injectSduiRestoreView(UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects dependencies into the reels carousel node view when it is built outside edit mode.
 * inject() asks generatedComponent() for the component, casts it to the carousel's injector
 * interface and passes in this view. Both calls go through one ViewComponentManager per instance,
 * which componentManager() creates on first use.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SduiReelsCarouselView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private boolean injected;
    private ViewComponentManager componentManager;
    public Hilt_SduiReelsCarouselView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }
    @Override
    public final ViewComponentManager componentManager() {
        // The first call creates the manager and caches it in the field, so every caller reaches
        // the same component.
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
            // Setting the flag first makes the injection run at most once per instance, even if
            // inject() is called again.
            injected = true;
            ((SduiReelsCarouselView_GeneratedInjector) generatedComponent()).injectSduiReelsCarouselView(UnsafeCasts.unsafeCast(this));
        }
    }
}

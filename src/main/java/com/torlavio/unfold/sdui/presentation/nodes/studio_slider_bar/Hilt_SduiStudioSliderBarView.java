/*
 * Hilt base class for the studio slider bar node view: it builds the view's injection component on
 * first use and feeds the view to it, so the subclass's dependencies are set once construction
 * finishes. Construction triggers inject(), which fetches the component through componentManager()
 * and hands the view to the SduiStudioSliderBarView_GeneratedInjector contract.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiStudioSliderBarView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_SduiStudioSliderBarView(Context context) {
        super(context);
        // Layout previews run in edit mode with no Hilt component available, so injection is
        // skipped there and injected fields stay unset.
        if (!isInEditMode()) inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created lazily and then reused, so every call to generatedComponent
        // reaches the same component.
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before the injector runs, so repeated calls inject only once, even if an
        // earlier attempt threw.
        if (this.injected) return;
        this.injected = true;
        ((SduiStudioSliderBarView_GeneratedInjector) (this.generatedComponent())).injectSduiStudioSliderBarView((SduiStudioSliderBarView) (UnsafeCasts.unsafeCast(this)));
    }
}

/*
 * Base class for SduiStudioFooterView that wires up Hilt field injection. The constructor calls
 * inject, which fetches the view's component through a lazily created ViewComponentManager and
 * casts that component to the footer injector.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiStudioFooterView<T extends SduiNodeState> extends SduiNodeView<T> implements
		GeneratedComponentManagerHolder {

	private ViewComponentManager componentManager;

	private boolean injected;

	public Hilt_SduiStudioFooterView(Context context) {
		super(context);
		// Injection is skipped in editor previews, where the view is drawn without its
		// dependencies being supplied.
		if (!this.isInEditMode()) {
			this.inject();
		}
	}

	public ViewComponentManager createComponentManager() {
		return new ViewComponentManager(this, false);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ViewComponentManager componentManager() {
		// The first caller, normally inject during construction, creates the manager, and later
		// calls reuse the same one.
		if (componentManager == null) {
			componentManager = createComponentManager();
		}
		return componentManager;
	}

	public void inject() {
		// The flag makes repeat calls do nothing, so fields are injected once even if a subclass
		// calls inject again.
		if (!injected) {
			injected = true;
			((SduiStudioFooterView_GeneratedInjector) generatedComponent())
					.injectSduiStudioFooterView(UnsafeCasts.unsafeCast(this));
		}
	}
}

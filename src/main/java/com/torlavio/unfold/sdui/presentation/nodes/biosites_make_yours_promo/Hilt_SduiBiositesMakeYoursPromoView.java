/*
 * Base view for the biosites make-yours promo node that injects its own fields once, from the
 * constructor. It fetches the injector from a ViewComponentManager created on first use, and it
 * skips injection in the layout editor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo;

import android.content.Context;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SduiBiositesMakeYoursPromoView<T extends SduiNodeState> extends SduiNodeView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guard flag that keeps inject from running the injector more than once per view.
   */
  private boolean injected;

  public Hilt_SduiBiositesMakeYoursPromoView(Context context) {
    super(context);
    // In the layout editor isInEditMode is true, so injection is skipped and injected fields
    // remain unset.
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

  /**
   * This method is public and not final, so a subclass may supply another manager.
   * componentManager caches whichever one comes back first.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is flipped before the injector runs, so a failing injection is never retried by a
    // later call.
    if (!injected) {
      injected = true;
      ((SduiBiositesMakeYoursPromoView_GeneratedInjector) generatedComponent()).injectSduiBiositesMakeYoursPromoView(UnsafeCasts.<SduiBiositesMakeYoursPromoView>unsafeCast(this));
    }
  }
}

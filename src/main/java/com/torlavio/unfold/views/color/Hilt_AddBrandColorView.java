/*
 * Base class that has Hilt inject AddBrandColorView's fields while the view is being constructed.
 * Each constructor hands its arguments to ConstraintLayout and then calls inject. inject gets the
 * component lazily through componentManager and passes itself, cast to AddBrandColorView, to
 * AddBrandColorView_GeneratedInjector. The injected flag makes later inject calls do nothing.
 */
package com.torlavio.unfold.views.color;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddBrandColorView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_AddBrandColorView(Context context) {
    super(context);
    // Injection is skipped in edit mode, so in layout previews the injected fields stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_AddBrandColorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_AddBrandColorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_AddBrandColorView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call and then reused, so every later call sees the same
    // component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Subclasses can override this method to supply a different manager. It is used only the first
   * time componentManager runs.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, /*includeGlobalSavedState=*/ false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject call during injection
      // returns at once.
      injected = true;
      ((AddBrandColorView_GeneratedInjector) this.generatedComponent()).injectAddBrandColorView(UnsafeCasts.<AddBrandColorView>unsafeCast(this));
    }
  }
}

/*
 * Hilt base class for TextTypeView that fills the view's injected fields from within each of its
 * four constructors. Each constructor calls inject once super has finished, except in edit mode.
 * inject gets the generated component through the lazily created ViewComponentManager and hands
 * itself to TextTypeView_GeneratedInjector. A boolean guard limits injection to a single time.
 */
package com.torlavio.unfold.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TextTypeView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_TextTypeView(Context context) {
    super(context);
    // Edit mode skips injection, so a layout preview renders without the font repositories.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_TextTypeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_TextTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_TextTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // The manager is created lazily here, so it first exists when inject calls generatedComponent.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, /*includeGlobalSavedState=*/ false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injectTextTypeView runs, so a nested call to inject cannot start a
      // second injection.
      injected = true;
      ((TextTypeView_GeneratedInjector) this.generatedComponent()).injectTextTypeView(UnsafeCasts.<TextTypeView>unsafeCast(this));
    }
  }
}

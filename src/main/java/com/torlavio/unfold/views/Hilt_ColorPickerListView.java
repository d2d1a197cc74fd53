/*
 * Base RecyclerView for ColorPickerListView that runs Hilt field injection from every constructor,
 * except in layout-editor previews where isInEditMode is true. The component manager is created
 * lazily on first request. inject casts the resulting view component to
 * ColorPickerListView_GeneratedInjector and fills the view's fields. The injected flag limits
 * injection to once per view.
 */
package com.torlavio.unfold.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ColorPickerListView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_ColorPickerListView(Context context) {
    super(context);
    // Skipping injection in edit mode lets design-time previews render without a Hilt component.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ColorPickerListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ColorPickerListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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
    // The manager is built on first use and reused afterwards, so generatedComponent returns the
    // same component each time.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated call, or one made after an
      // exception, does not inject again.
      injected = true;
      ((ColorPickerListView_GeneratedInjector) generatedComponent()).injectColorPickerListView(UnsafeCasts.unsafeCast(this));
    }
  }
}

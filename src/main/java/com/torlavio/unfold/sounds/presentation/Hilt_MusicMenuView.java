/*
 * Base FrameLayout that injects its concrete MusicMenuView subclass from a view-scoped component
 * as soon as any constructor runs. Each constructor skips injection in edit mode, where layout
 * previews render views without a running component. The component manager is created on first
 * access and then reused. The injected flag keeps repeated inject calls from filling the fields
 * twice.
 */
package com.torlavio.unfold.sounds.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MusicMenuView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so any later or reentrant call to inject returns without
   * injecting again.
   */
  private boolean injected = false;

  public Hilt_MusicMenuView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MusicMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MusicMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MusicMenuView(Context context, AttributeSet attrs, int defStyleAttr,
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Public and non-final, so subclasses may return a different manager. componentManager calls it
   * only while no manager is cached.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The cast assumes this object is a MusicMenuView. If the component does not implement
      // MusicMenuView_GeneratedInjector, the cast throws ClassCastException.
      injected = true;
      ((MusicMenuView_GeneratedInjector) generatedComponent()).injectMusicMenuView(UnsafeCasts.<MusicMenuView>unsafeCast(this));
    }
  }
}

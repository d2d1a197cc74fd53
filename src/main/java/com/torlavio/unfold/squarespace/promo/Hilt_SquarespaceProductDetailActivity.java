/*
 * Gives SquarespaceProductDetailActivity its Hilt activity component. The component manager is
 * built on first request and shared by generatedComponent, inject and the saved-state calls. Each
 * constructor registers a context-available listener that injects the fields. onCreate then sets
 * up the manager's saved-state handle holders and onDestroy clears them. View models come from a
 * factory that wraps the activity's default one.
 */
package com.torlavio.unfold.squarespace.promo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for SquarespaceProductDetailActivity. It holds the Hilt activity component and injects
 * the subclass's fields the first time a context becomes available.
 */
public abstract class Hilt_SquarespaceProductDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager sees a fully built manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call, so later calls skip injection and fields are injected once.
   */
  private boolean injected = false;

  public Hilt_SquarespaceProductDetailActivity() {
    _initHiltInternal();
  }

  public Hilt_SquarespaceProductDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked again inside the lock, so two threads racing here create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built through the component, and any other view model falls back to the
    // default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a call made during injection does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((SquarespaceProductDetailActivity_GeneratedInjector) generatedComponent()).injectSquarespaceProductDetailActivity(UnsafeCasts.<SquarespaceProductDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

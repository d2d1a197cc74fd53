/*
 * Base activity through which Hilt injects the Stripe setup activity's fields. Both constructors
 * register a listener, so inject runs when the activity reports that its context is available. The
 * component manager is created lazily under a lock. That one manager serves injection,
 * generatedComponent, the saved-state holder setup in onCreate and the cleanup in onDestroy. The
 * default view model factory is wrapped so that Hilt view models can be built.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StripeSetupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the unlocked first null check in componentManager sees a fully
   * built manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject do nothing after its first call, whether the call comes from the context listener
   * or from a direct call.
   */
  private boolean injected = false;

  public Hilt_StripeSetupActivity() {
    _initHiltInternal();
  }

  public Hilt_StripeSetupActivity(int contentLayoutId) {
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has returned, so the holders are set up after the base
    // activity's own creation steps.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy to release the saved-state holders set up in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Returns the generated {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      StripeSetupActivity_GeneratedInjector _injector = ((StripeSetupActivity_GeneratedInjector) generatedComponent());
      StripeSetupActivity UnsafeCasts_StripeSetupActivity = UnsafeCasts.unsafeCast(this);
      _injector.injectStripeSetupActivity(UnsafeCasts_StripeSetupActivity);
    }
  }
}

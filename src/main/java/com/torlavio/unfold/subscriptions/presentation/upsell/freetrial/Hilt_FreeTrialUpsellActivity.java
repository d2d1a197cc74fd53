/*
 * Base activity that wires FreeTrialUpsellActivity into Hilt. Injection is triggered once a
 * Context becomes available, so it does not run in the constructor. The lazily created component
 * manager supplies the component that injects the activity's fields. It also supplies the view
 * model factory and the saved-state holders, which are set up in onCreate and cleared in
 * onDestroy.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FreeTrialUpsellActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the activity is injected at most once, even if inject() is called again.
   */
  private boolean injected = false;

  public Hilt_FreeTrialUpsellActivity() {
    _initHiltInternal();
  }

  public Hilt_FreeTrialUpsellActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity has a Context, which the component lookup needs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check avoids locking after the first creation,
    // and the second check stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt come from the component,
    // while other view models still use the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((FreeTrialUpsellActivity_GeneratedInjector) generatedComponent()).injectFreeTrialUpsellActivity(UnsafeCasts.<FreeTrialUpsellActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which in turn has already triggered injection through the context
    // listener.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the saved-state holders once the activity is destroyed.
    componentManager().clearSavedStateHandleHolders();
  }
}

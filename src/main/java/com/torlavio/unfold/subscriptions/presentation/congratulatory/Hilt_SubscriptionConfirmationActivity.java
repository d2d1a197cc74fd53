/*
 * Base Activity that ties Hilt injection to SubscriptionConfirmationActivity's lifecycle. Both
 * constructors register a context-available listener that calls inject() early in onCreate. The
 * component manager is created lazily and backs generatedComponent(). onCreate and onDestroy set
 * up and clear the saved-state handle holders, and ViewModels come from a Hilt-aware factory.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionConfirmationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second context callback from injecting again.
   */
  private boolean injected = false;

  public Hilt_SubscriptionConfirmationActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SubscriptionConfirmationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that two racing threads do not both create a manager.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, which has already fired the context listener and run inject().
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases what onCreate set up, after the framework's own teardown has run.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that Hilt-injected ViewModels can be built.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionConfirmationActivity_GeneratedInjector) generatedComponent()).injectSubscriptionConfirmationActivity(UnsafeCasts.<SubscriptionConfirmationActivity>unsafeCast(this));
    }
  }
}

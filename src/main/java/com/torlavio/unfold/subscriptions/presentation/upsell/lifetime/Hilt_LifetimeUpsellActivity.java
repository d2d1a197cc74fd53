/*
 * Base activity that connects LifetimeUpsellActivity to Hilt. Either constructor adds a
 * context-available listener that injects the activity's fields before onCreate runs. The activity
 * component manager is created lazily on first use. That one manager is shared by injection,
 * generatedComponent, the saved-state holder setup in onCreate and the teardown in onDestroy. View
 * models from the default factory go through Hilt's activity factory, which wraps the superclass
 * factory.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LifetimeUpsellActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its injection at most once per activity instance, however many times it is
   * called.
   */
  private boolean injected = false;

  public Hilt_LifetimeUpsellActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_LifetimeUpsellActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock is needed because a thread that waited on the lock
        // would otherwise build a second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is used in {@link #componentManager()} to create the component manager. Other classes that
   * extend from this class that may need to override this.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().clearSavedStateHandleHolders();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holders are set only when the application holds a component; onDestroy clears them
    // under the same condition. (Hilt 2.59's component manager keeps the holders itself.)
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that comes back in while injection is still
      // running does nothing.
      injected = true;
      ((LifetimeUpsellActivity_GeneratedInjector) generatedComponent()).injectLifetimeUpsellActivity(
          UnsafeCasts.<LifetimeUpsellActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base activity that connects DigitalDownloadsOnboardingActivity to Hilt. It lazily creates one
 * ActivityComponentManager per activity, injects the activity once when its context becomes
 * available, supplies a Hilt-aware default view model factory, and sets up and clears saved state
 * handle holders in onCreate and onDestroy.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalDownloadsOnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second call, from the listener or made directly, does not inject
   * again.
   */
  private boolean injected = false;

  public Hilt_DigitalDownloadsOnboardingActivity() {
    _initHiltInternal();
  }

  public Hilt_DigitalDownloadsOnboardingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is put off until the first context-available callback instead of running in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    // Initializes any SavedStateHandleHolders owned by this Activity.
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, made under the lock, stops two threads that both saw null from
        // creating two managers.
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
    // Wraps the default factory so that view models registered with Hilt are built from its graph,
    // and passes the superclass factory along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DigitalDownloadsOnboardingActivity_GeneratedInjector) generatedComponent()).injectDigitalDownloadsOnboardingActivity(UnsafeCasts.<DigitalDownloadsOnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle s) {
    super.onCreate(s);
    // Holders are set up after super.onCreate and cleared after super.onDestroy, so they cover the
    // activity's created lifetime.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

/*
 * Base activity that links OnboardingClaimUsernameActivity to an activity-scoped Hilt component
 * and injects it. Each constructor registers a context-available listener, so inject runs once the
 * activity's context is available, and a flag limits injection to once. The component manager is
 * created lazily under a lock and then reused for the activity's life. onCreate sets up the
 * manager's saved-state handle holders and onDestroy clears them.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingClaimUsernameActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to any thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so creating the manager does not contend with other code that
   * synchronizes on the activity.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Per-activity guard read by inject; once true, it stays true for this activity.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from creating two managers.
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
   * Public and non-final, so a subclass may supply a different manager; componentManager calls it
   * at most once per activity.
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
    // Wraps the superclass's default factory, so view models requested through this activity can
    // be built by Hilt, with the superclass factory passed along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures the listener is in place before the activity's
    // context becomes available.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holders are set up only once the base activity's own
    // creation has finished.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holders after the base activity is destroyed, pairing with the setup in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  public Hilt_OnboardingClaimUsernameActivity() {
    super();
    // Both constructors end with the same registration, so injection is set up whichever
    // constructor a subclass uses.
    _initHiltInternal();
  }

  public Hilt_OnboardingClaimUsernameActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public void inject() {
    // The flag is set before injecting, so any repeated call does nothing and fields are assigned
    // only once per activity.
    if (!injected) {
      injected = true;
      // Assumes the component built for this activity implements the injector interface; if it
      // does not, the cast throws ClassCastException.
      OnboardingClaimUsernameActivity_GeneratedInjector injector = ((OnboardingClaimUsernameActivity_GeneratedInjector) generatedComponent());
      // Expects this object's concrete class to be OnboardingClaimUsernameActivity, and passes it
      // to the injector as that type.
      OnboardingClaimUsernameActivity unsafeCasted = (OnboardingClaimUsernameActivity) UnsafeCasts.unsafeCast(this);
      injector.injectOnboardingClaimUsernameActivity(unsafeCasted);
    }
  }
}

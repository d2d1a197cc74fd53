/*
 * Base for FacebookOAuthActivity that ties it to its Hilt activity component. A component manager,
 * created lazily under a lock, supplies the component. The activity's fields are injected once, as
 * soon as its context is available. View models come from Hilt's activity factory. Saved-state
 * handle holders are set up in onCreate and cleared in onDestroy.
 */
package com.torlavio.unfold.authentication.social.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FacebookOAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written under the lock is visible to threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** Tracks whether this Activity has already been injected. */
  private boolean injected = false;

  public Hilt_FacebookOAuthActivity() {
    super();
    // Registering here makes injection run when ComponentActivity reports its context available,
    // before any subclass code that follows super.onCreate.
    _initHiltInternal();
  }

  public Hilt_FacebookOAuthActivity(int contentLayoutId) {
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
    this.componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager is set. The inner check stops two threads
    // that both saw null from creating two managers.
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
    // Hilt's factory wraps the default one, so @HiltViewModel classes are built from the component
    // and other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects dependencies into this Activity once. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FacebookOAuthActivity_GeneratedInjector) generatedComponent()).injectFacebookOAuthActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has injected the fields.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

/*
 * Hooks PreviewBioSiteActivity into Hilt. It lazily builds one ActivityComponentManager per
 * activity and injects fields once a Context becomes available. It routes ViewModel creation
 * through Hilt's activity factory and ties saved-state-handle holders to onCreate and onDestroy.
 * Both constructors register the context listener, which AndroidX dispatches during
 * ComponentActivity.onCreate, so fields are set before subclass code that runs after
 * super.onCreate.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviewBioSiteActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject call, so any later call does nothing.
   */
  private boolean injected = false;

  public Hilt_PreviewBioSiteActivity() {
    super();

    _initHiltInternal();
  }

  public Hilt_PreviewBioSiteActivity(int contentLayoutId) {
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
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
   * Creates a new component manager each time it is called.
   */
  public ActivityComponentManager createComponentManager() {
    // Only componentManager calls this here, and it caches the first result, so the activity keeps
    // a single manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory as the delegate, so Hilt can build its view models
    // while other view models still go through the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection cannot inject twice.
      // The casts only succeed when this object is a PreviewBioSiteActivity and the component
      // implements the injector interface.
      injected = true;
      ((PreviewBioSiteActivity_GeneratedInjector) generatedComponent()).injectPreviewBioSiteActivity(UnsafeCasts.<PreviewBioSiteActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holders are set up once the activity is created, and
    // onDestroy clears them again.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

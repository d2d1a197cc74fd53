/*
 * Injects PickerActivity's dependencies through Hilt. Each constructor registers a listener that
 * calls inject() once the activity's context is available. inject() passes the activity to the
 * component from an ActivityComponentManager, which is built lazily on first use and kept for the
 * activity's life. The same manager sets up the saved-state handle holders in onCreate and clears
 * them in onDestroy. The activity's default view-model factory comes from Hilt.
 */
package com.torlavio.unfold.mediapicker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickerActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Built on first use with double-checked locking; volatile ensures that another thread sees
   * either null or the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run only once, even if the context-available listener or a subclass calls it
   * again.
   */
  private boolean injected = false;

  public Hilt_PickerActivity() {
    _initHiltInternal();
  }

  public Hilt_PickerActivity(int contentLayoutId) {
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
    // Wraps the platform's default factory so that view models get their dependencies from Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PickerActivity_GeneratedInjector) generatedComponent())
            .injectPickerActivity(UnsafeCasts.<PickerActivity>unsafeCast(this));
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

/*
 * Base activity that performs Hilt injection for SelectTemplateActivity and ties its saved-state
 * holders to the activity lifecycle. Both constructors register a context-available listener that
 * calls inject, so members are set during super.onCreate. The component manager is created lazily
 * and then shared by inject, generatedComponent and the saved-state calls. onCreate sets up the
 * holders after super.onCreate, and onDestroy clears them.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectTemplateActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body only once, however many times it is called.
   */
  private boolean injected = false;

  public Hilt_SelectTemplateActivity() {
    _initHiltInternal();
  }

  public Hilt_SelectTemplateActivity(int contentLayoutId) {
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
    // The first check skips the lock once a manager exists. The second check, inside the lock,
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory, passed in as the delegate, so that view models
    // obtained through this activity can be built by Hilt.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members once a context is available.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SelectTemplateActivity_GeneratedInjector) generatedComponent()).injectSelectTemplateActivity(UnsafeCasts.<SelectTemplateActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // By this point the listener has already run inject, so the component exists when the holders
    // are set up.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holders that onCreate set up, once the activity is destroyed.
    componentManager().clearSavedStateHandleHolders();
  }
}

/*
 * Base activity that connects IconCatalogueActivity to Hilt. Each constructor registers a
 * context-available listener that runs inject, which lazily builds the activity component manager
 * and asks its component to inject the subclass. onCreate then links a SavedStateHandleHolder from
 * that manager to this activity's view model creation extras, and onDestroy clears it. View models
 * are served through Hilt's activity factory, which wraps the default one.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IconCatalogueActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_IconCatalogueActivity() {
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second null check inside the lock stops two threads from each creating a manager.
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

  public Hilt_IconCatalogueActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Runs when the activity receives its context, which AndroidX dispatches during
            // ComponentActivity.onCreate. Injected fields are therefore ready once a subclass's
            // super.onCreate call returns.
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application holds a Hilt component. Otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks for null before clearing
    // it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

  /**
   * This method is invoked automatically when the Hilt_IconCatalogueActivity is created.
   */
   public void inject() {
    // The injected flag turns repeat calls into no-ops, so members are injected at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((IconCatalogueActivity_GeneratedInjector) generatedComponent()).injectIconCatalogueActivity(UnsafeCasts.<IconCatalogueActivity>unsafeCast(this));
    }
  }
}

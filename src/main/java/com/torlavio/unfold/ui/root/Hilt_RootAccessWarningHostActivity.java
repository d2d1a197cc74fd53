/*
 * Base activity that connects RootAccessWarningHostActivity to its Hilt component. It creates the
 * component manager lazily and only once, even with several threads. It injects the activity as
 * soon as a context is available. It routes default view-model creation through Hilt's activity
 * factory. It sets up the saved-state handle holders in onCreate and clears them in onDestroy. The
 * field injection is handed to the component, which is cast to the matching injector interface.
 */
package com.torlavio.unfold.ui.root;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RootAccessWarningHostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked read in componentManager() never sees a manager that is
   * only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject() call, so later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_RootAccessWarningHostActivity() {
    _initHiltInternal();
  }

  public Hilt_RootAccessWarningHostActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to a context-available listener rather than run in the constructor,
    // because the component needs the activity's context, and that context does not yet exist
    // while the constructor runs.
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
    // Double-checked locking: the first null check avoids taking the lock once the manager exists.
    // The second check, inside the lock, stops two threads that both saw null from creating two
    // managers.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the default factory so that view models registered with Hilt come from the component.
    // Other view models still go to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The check and set use a plain field with no lock, so this guard assumes inject() is called
    // on one thread. If generatedComponent() does not implement the injector interface, the cast
    // throws ClassCastException.
    if (!injected) {
      injected = true;
      ((RootAccessWarningHostActivity_GeneratedInjector) generatedComponent()).injectRootAccessWarningHostActivity(UnsafeCasts.<RootAccessWarningHostActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the holders are set up only after the base class has created
    // the activity.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holders are cleared after the superclass finishes its own teardown.
    componentManager().clearSavedStateHandleHolders();
  }
}

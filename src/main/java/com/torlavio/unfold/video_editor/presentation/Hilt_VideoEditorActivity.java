/*
 * Base activity that fills VideoEditorActivity's injected fields once a Context is available. It
 * does this through an ActivityComponentManager that is created lazily and only once, even across
 * threads. It also routes view model creation through Hilt's default activity factory. Saved-state
 * handle holders are set up after super.onCreate and cleared after super.onDestroy.
 */
package com.torlavio.unfold.video_editor.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoEditorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager() sees a fully built manager written
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are set at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_VideoEditorActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_VideoEditorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than to this class's onCreate, so the
    // fields are set without subclasses having to call inject() themselves.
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
    // inner check stops two racing threads from each creating a manager.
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
   * Public and not final, so a subclass may override it to supply a different manager. It is
   * called only from inside the lock in componentManager().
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
    // Passes the superclass factory along as the fallback for view models that Hilt does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call to inject() returns at once
      // instead of injecting twice.
      injected = true;
      ((VideoEditorActivity_GeneratedInjector) generatedComponent()).injectVideoEditorActivity(UnsafeCasts.<VideoEditorActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holders are initialized only once the base activity has
    // finished its own creation.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holders after super.onDestroy, pairing with the initialization in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }
}

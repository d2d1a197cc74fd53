/*
 * Base activity that wires dependency injection into the editor activity's lifecycle. Both
 * constructors register a context-available listener, so inject() runs when the activity gets its
 * context, and the injected flag keeps that to one run. The component manager is created lazily
 * under double-checked locking and supplies the generated component, which is cast to the editor
 * injector interface. onCreate and onDestroy set up and clear saved-state handle holders on that
 * same manager.
 */
package com.torlavio.unfold.ui.projects.editor;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectEditorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager() sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context callbacks or explicit calls inject only once.
   */
  private boolean injected = false;

  public Hilt_ProjectEditorActivity() {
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

  public Hilt_ProjectEditorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pairs with clearSavedStateHandleHolders in onDestroy.
    initSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check skips locking once the manager exists; the second, under the lock, stops two
    // threads from each creating one.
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
   * Overridable hook; componentManager() calls it while holding the lock.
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
    // Wraps the default factory so Hilt view models resolve through the activity component, with
    // the default as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((ProjectEditorActivity_GeneratedInjector) generatedComponent()).injectProjectEditorActivity(UnsafeCasts.<ProjectEditorActivity>unsafeCast(this));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy, undoing the setup done in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }
}

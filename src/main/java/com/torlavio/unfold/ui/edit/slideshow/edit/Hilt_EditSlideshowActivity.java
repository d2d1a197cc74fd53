/*
 * Activity base that connects EditSlideshowActivity to Hilt and casts itself to that type when
 * injecting. Each constructor registers a context-available listener that injects fields once,
 * through the component of a lazily created ActivityComponentManager. The same manager backs the
 * default ViewModel factory. It also sets up saved-state holders in onCreate and clears them in
 * onDestroy.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditSlideshowActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile and the lock together let the double-checked creation in componentManager publish a
   * single manager to all threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated listener dispatch or a direct call to inject does nothing
   * the second time.
   */
  private boolean injected = false;

  public Hilt_EditSlideshowActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_EditSlideshowActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The androidx activity dispatches this during its onCreate, so injected fields are set
        // before any subclass code that runs after super.onCreate.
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
    // Wraps the default factory so that Hilt view models such as EditSlideshowViewModel get their
    // injected dependencies. Other view models fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EditSlideshowActivity_GeneratedInjector) generatedComponent()).injectEditSlideshowActivity(UnsafeCasts.unsafeCast(this));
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
    // Pairs with initSavedStateHandleHolders in onCreate, releasing the holders once the activity
    // is destroyed.
    componentManager().clearSavedStateHandleHolders();
  }
}

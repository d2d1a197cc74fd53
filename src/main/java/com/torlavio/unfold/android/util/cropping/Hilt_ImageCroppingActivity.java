/*
 * Base activity that sets up Hilt injection for ImageCroppingActivity. Both constructors register
 * a context-available listener that calls inject(). inject() gets the activity component from a
 * lazily created ActivityComponentManager and injects this instance's members. The same manager
 * backs generatedComponent(), and it also holds the saved-state handle holders, which are set up
 * in onCreate and cleared in onDestroy.
 */
package com.torlavio.unfold.android.util.cropping;

import android.os.Bundle;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageCroppingActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the double-checked lock hands other
   * threads a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a repeated context-available callback does not inject members a second
   * time.
   */
  private boolean injected = false;

  public Hilt_ImageCroppingActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ImageCroppingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt ViewModels are built from the activity component, with
    // the default factory passed along for the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injection logic lives here. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((com.torlavio.unfold.android.util.cropping.ImageCroppingActivity_GeneratedInjector) generatedComponent()).injectImageCroppingActivity(UnsafeCasts.<ImageCroppingActivity>unsafeCast(this));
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
    // Clear the retained saved state references in all of the saved state handle
    // holders.
    componentManager().clearSavedStateHandleHolders();
  }
}

/*
 * Base activity that wires SeeAllAssetsActivity into Hilt. Once the activity has a context, inject
 * asks the activity component for its injector and fills the subclass's fields. The component
 * manager is created once, under a lock, and shared by injection, view model creation and the
 * saved-state holder calls in onCreate and onDestroy.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeeAllAssetsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread is fully visible to others in the double-checked
   * read below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_SeeAllAssetsActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SeeAllAssetsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The listener fires during onCreate, before code placed after super.onCreate in a subclass
   * runs, so injected fields are ready there.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();

      }
    }
    
    );
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Double-checked locking: the first null check avoids the lock once the manager exists, and the
   * second stops two threads from both creating one.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Public and not final, so a subclass may supply another manager; it is called at most once,
   * from componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the superclass factory so Hilt-bound view models come from the component, and other view
   * models fall back to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component is cast to the injector interface and the activity to its subclass type, so this
   * works only when the concrete class is SeeAllAssetsActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SeeAllAssetsActivity_GeneratedInjector) generatedComponent()).injectSeeAllAssetsActivity(UnsafeCasts.<SeeAllAssetsActivity>unsafeCast(this));
    }
  }

  /**
   * Saved-state holders are set up after super.onCreate, by which time injection has already
   * happened.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  /**
   * Clears the holders after the superclass has finished its own teardown.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

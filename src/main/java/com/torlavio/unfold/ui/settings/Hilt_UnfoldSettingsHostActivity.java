/*
 * Gives UnfoldSettingsHostActivity Hilt field injection and ViewModel creation that goes through
 * Hilt. Both constructors register a context-available listener whose callback calls inject().
 * inject() fetches the activity component from a lazily created ActivityComponentManager and
 * passes the activity to that component's injector. The same single manager per instance prepares
 * saved-state handle holders after super.onCreate and clears them after super.onDestroy.
 */
package com.torlavio.unfold.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnfoldSettingsHostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_UnfoldSettingsHostActivity() {
      this._initHiltInternal();
   }

   public Hilt_UnfoldSettingsHostActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_UnfoldSettingsHostActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking with the volatile field: once the manager is set, reads skip the
      // lock, and the second null test stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Returns Hilt's factory layered over the superclass default, so view models registered with
      // Hilt are built from the activity component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so repeated callbacks inject only once. The
         // unchecked cast holds only if the concrete activity is UnfoldSettingsHostActivity.
         this.injected = true;
         ((UnfoldSettingsHostActivity_GeneratedInjector)this.generatedComponent()).injectUnfoldSettingsHostActivity((UnfoldSettingsHostActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().clearSavedStateHandleHolders();
   }
}

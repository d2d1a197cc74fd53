package com.torlavio.unfold;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AppStarterRouterActivity. It injects fields once a Context is available and lazily creates
 * the activity's component manager.
 */
public abstract class Hilt_AppStarterRouterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_AppStarterRouterActivity() {
      // Registered during construction, so injection happens before subclass code that follows
      // super.onCreate.
      this._initHiltInternal();
   }

   public Hilt_AppStarterRouterActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AppStarterRouterActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The volatile field plus a second check under the lock ensure that concurrent callers share
      // exactly one manager.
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Guarded by the flag, so a second call never reassigns the injected fields.
      if (!this.injected) {
         this.injected = true;
         ((AppStarterRouterActivity_GeneratedInjector)this.generatedComponent()).injectAppStarterRouterActivity((AppStarterRouterActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Holders are set up only after super.onCreate has run injection. They are cleared after
      // super.onDestroy.
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clear the retained saved state references in all of the saved state handle holders.
      this.componentManager().clearSavedStateHandleHolders();
   }
}

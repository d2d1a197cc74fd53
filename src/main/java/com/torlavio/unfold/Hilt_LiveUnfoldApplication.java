package com.torlavio.unfold;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LiveUnfoldApplication. It builds the singleton component, which Dagger generates from
 * LiveUnfoldApplication_HiltComponents, on first use, and injects the application in onCreate.
 */
public abstract class Hilt_LiveUnfoldApplication extends UnfoldApplication implements GeneratedComponentManagerHolder {
   private boolean injected = false;

   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
         return DaggerLiveUnfoldApplication_HiltComponents_SingletonC.builder()
               .applicationContextModule(new ApplicationContextModule(Hilt_LiveUnfoldApplication.this))
               .build();
      }
   });

   @Override
   public final ApplicationComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @CallSuper
   @Override
   public void onCreate() {
      // Injected before the application's own onCreate, so its entry points see a built graph.
      this.hiltInternalInject();
      super.onCreate();
   }

   protected void hiltInternalInject() {
      // Guarded by the flag, so a second call never injects again.
      if (!this.injected) {
         this.injected = true;
         ((LiveUnfoldApplication_GeneratedInjector)this.generatedComponent()).injectLiveUnfoldApplication((LiveUnfoldApplication)UnsafeCasts.unsafeCast(this));
      }
   }
}

/*
 * Registers SplashViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * binds the view model into Hilt's view-model map under its class key, and KeyModule puts the same
 * class key, with the value true, into Hilt's key set.
 */
package com.torlavio.unfold.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModel_HiltModules {
   private SplashViewModel_HiltModules() {
   }

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(SplashViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(SplashViewModel viewModel);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(SplashViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}

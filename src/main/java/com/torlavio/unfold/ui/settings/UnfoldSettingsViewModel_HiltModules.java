/*
 * Registers UnfoldSettingsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into Hilt's view-model map under its class key, and KeyModule
 * adds the same class key, with the value true, to Hilt's key set.
 */
package com.torlavio.unfold.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnfoldSettingsViewModel_HiltModules {

   private UnfoldSettingsViewModel_HiltModules() {
   }

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(UnfoldSettingsViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(UnfoldSettingsViewModel viewModel);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(UnfoldSettingsViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}

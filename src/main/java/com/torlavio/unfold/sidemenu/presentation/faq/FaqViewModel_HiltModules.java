package com.torlavio.unfold.sidemenu.presentation.faq;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqViewModel_HiltModules {

   private FaqViewModel_HiltModules() {
   }

   /**
    * Adds FaqViewModel to Hilt's view model map, keyed by its class name.
    */
   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey("com.torlavio.unfold.sidemenu.presentation.faq.FaqViewModel")
      @HiltViewModelMap
      public abstract ViewModel binds(FaqViewModel viewModel);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Lists FaqViewModel, by its class name, among the view models Hilt can build.
       */
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         return "com.torlavio.unfold.sidemenu.presentation.faq.FaqViewModel";
      }
   }
}

/*
 * Registers ShareMediaForBusinessViewModel with Hilt in two modules: BindsModule puts the instance
 * into the ViewModel map, and KeyModule adds its class to the key set that accompanies that map.
 */
package com.torlavio.unfold.planner.presentation.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "RedundantSuppression",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMediaForBusinessViewModel_HiltModules {
  private ShareMediaForBusinessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Relies on the view model's own injected binding; because the key is the class name, the
     * class stays unloaded until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareMediaForBusinessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareMediaForBusinessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareMediaForBusinessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the key carries the meaning.
      return true;
    }
  }
}

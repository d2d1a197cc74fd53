/*
 * Registers ColorSelectorViewModel in Hilt's view-model maps in two parts: BindsModule maps the
 * class key to the view model instance, and KeyModule adds the same class key to the key set.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColorSelectorViewModel_HiltModules {
  private ColorSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColorSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ColorSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ColorSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SocialMediaAccountPickerViewModel with Hilt's view-model maps through two nested
 * modules. BindsModule puts the view model into the map of ViewModel bindings, keyed lazily by its
 * class. KeyModule puts true under the same key into the key set that Hilt consults for its
 * view-model classes.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A wrapper class for containing static Module classes.
 */
public final class SocialMediaAccountPickerViewModel_HiltModules {
  private SocialMediaAccountPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialMediaAccountPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SocialMediaAccountPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialMediaAccountPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      return true;
    }
  }
}

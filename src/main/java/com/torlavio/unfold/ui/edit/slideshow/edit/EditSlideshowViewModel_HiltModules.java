/*
 * Registers EditSlideshowViewModel in Hilt's view model maps. BindsModule maps the class key to
 * the view model binding, and KeyModule adds the same key to the key set Hilt uses to recognise
 * view models.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditSlideshowViewModel_HiltModules {
  private EditSlideshowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditSlideshowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditSlideshowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditSlideshowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is constant.
      return true;
    }
  }
}

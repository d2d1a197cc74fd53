/*
 * Registers EditBioSiteNftGalleryViewModel in Hilt's view model map through two Dagger modules,
 * both keyed lazily by the view model class. KeyModule adds a true entry that marks the class as a
 * known key. BindsModule maps the same key to the view model itself, exposed as a ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteNftGalleryViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteNftGalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteNftGalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteNftGalleryViewModel vm);
  }

  /**
   * Never instantiated; the class only groups the two modules.
   */
  private EditBioSiteNftGalleryViewModel_HiltModules() {
  }
}

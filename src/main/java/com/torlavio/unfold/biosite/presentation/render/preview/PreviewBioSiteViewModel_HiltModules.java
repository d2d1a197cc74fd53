/*
 * Registers PreviewBioSiteViewModel with Hilt's view model maps. BindsModule puts the instance
 * binding into the map keyed by the class, and KeyModule adds the same class key to the key set.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreviewBioSiteViewModel_HiltModules {
  private PreviewBioSiteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviewBioSiteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewBioSiteViewModel previewBioSiteViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewBioSiteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the set counts.
      return true;
    }
  }
}

/*
 * Registers ShareBioSiteViewModel with Hilt's view model maps. BindsModule adds the instance
 * binding keyed by the class, and KeyModule adds the same class key to the key set.
 */
package com.torlavio.unfold.biosite.presentation.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareBioSiteViewModel_HiltModules {
  private ShareBioSiteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareBioSiteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareBioSiteViewModel shareBioSiteViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareBioSiteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value itself is never meaningful.
      return true;
    }
  }
}

/*
 * Registers BioSiteDesignViewModel in Hilt's view-model map under a lazy class key. KeyModule adds
 * a true marker to the key set, which marks the type as injectable. BindsModule maps the same key
 * to the BioSiteDesignViewModel instance, exposed as a ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.style;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BioSiteDesignViewModel_HiltModules {
  private BioSiteDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BioSiteDesignViewModel.class)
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
    @LazyClassKey(BioSiteDesignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteDesignViewModel vm);
  }
}

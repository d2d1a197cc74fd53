package com.torlavio.unfold.biosite.presentation.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Pairs a ViewModel binding with a key-only entry. Both use the view model class as their key.
 */
public final class EditBioSiteViewModel_HiltModules {
  private EditBioSiteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteViewModel.class)
    public abstract ViewModel binds(EditBioSiteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

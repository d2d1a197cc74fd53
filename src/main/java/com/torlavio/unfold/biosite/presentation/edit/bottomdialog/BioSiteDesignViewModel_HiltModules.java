/*
 * Registers BioSiteDesignViewModel with Hilt's view-model lookup in two matching parts keyed by
 * the same class. BindsModule, installed in ViewModelComponent, maps the key to the injected
 * instance typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds that key to
 * the key set with the value true. The outer class has only a private constructor and serves as a
 * container.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BioSiteDesignViewModel.class
)
public final class BioSiteDesignViewModel_HiltModules {
  private BioSiteDesignViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BioSiteDesignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteDesignViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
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
}

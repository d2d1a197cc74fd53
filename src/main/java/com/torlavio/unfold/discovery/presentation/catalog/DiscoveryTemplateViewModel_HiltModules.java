/*
 * Registers DiscoveryTemplateViewModel with Hilt's ViewModel support through two modules.
 * BindsModule, in the ViewModel component, maps the class key to the built ViewModel. KeyModule,
 * in the activity-retained component, adds the same class key with the value true to the key set,
 * marking the class as one Hilt may create.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DiscoveryTemplateViewModel.class
)
public final class DiscoveryTemplateViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private DiscoveryTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DiscoveryTemplateViewModel.class)
    public abstract ViewModel binds(DiscoveryTemplateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DiscoveryTemplateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Two Hilt modules that register DiscoveryHeaderViewModel. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under its class key. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set.
 */
package com.torlavio.unfold.ui.discovery.component.header;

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
    topLevelClass = DiscoveryHeaderViewModel.class
)
public final class DiscoveryHeaderViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a container for the two modules only.
   */
  private DiscoveryHeaderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryHeaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryHeaderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this map entry: its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryHeaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

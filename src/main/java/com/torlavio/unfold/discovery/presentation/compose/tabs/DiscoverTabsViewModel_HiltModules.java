/*
 * Registers DiscoverTabsViewModel with Hilt's view model lookup in two halves. KeyModule marks the
 * class as a known key in the activity-retained component. BindsModule maps the same class key to
 * the ViewModel instance in the view model component. The outer class only groups the two modules
 * and cannot be instantiated.
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs;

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
    topLevelClass = DiscoverTabsViewModel.class
)
public final class DiscoverTabsViewModel_HiltModules {
  private DiscoverTabsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoverTabsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the map key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoverTabsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverTabsViewModel vm);
  }
}

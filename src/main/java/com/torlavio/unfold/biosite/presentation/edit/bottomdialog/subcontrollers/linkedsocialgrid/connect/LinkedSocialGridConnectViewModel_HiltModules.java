/*
 * Makes LinkedSocialGridConnectViewModel obtainable through Hilt's ViewModel lookup. BindsModule,
 * installed in ViewModelComponent, binds the concrete ViewModel into the ViewModel map under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds that same class key to the
 * key set Hilt checks before consulting the map.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect;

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
    topLevelClass = LinkedSocialGridConnectViewModel.class
)
public final class LinkedSocialGridConnectViewModel_HiltModules {
  private LinkedSocialGridConnectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body runs for this abstract Binds method; Dagger aliases the concrete instance as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        LinkedSocialGridConnectViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(LinkedSocialGridConnectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key here must stay identical to the one in BindsModule so both entries describe
     * the same ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        LinkedSocialGridConnectViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LinkedSocialGridConnectedViewModel with Hilt's view-model lookup through two modules
 * keyed by the same class. Both keys must name the same class for Hilt to pair the binding with
 * its key-set entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected;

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
    topLevelClass = LinkedSocialGridConnectedViewModel.class
)
public final class LinkedSocialGridConnectedViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated.
   */
  private LinkedSocialGridConnectedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel into the HiltViewModelMap of ViewModelComponent. The
     * lazy class key defers loading the class until the entry is looked up.
     */
    @Binds
    @LazyClassKey(LinkedSocialGridConnectedViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(
        LinkedSocialGridConnectedViewModel linkedSocialGridConnectedViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the activity-retained KeySet map. Only the key's presence is
     * read; the true value is a marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LinkedSocialGridConnectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers DeleteSectionConfirmationViewModel with Hilt's view model lookup through two Dagger
 * modules; the outer class only groups them and cannot be instantiated.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete;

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
    topLevelClass = DeleteSectionConfirmationViewModel.class
)
public final class DeleteSectionConfirmationViewModel_HiltModules {
  private DeleteSectionConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model class to the key set in the activity-retained component; the boolean
     * carries no meaning, and only the key's presence marks the class as Hilt-created.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeleteSectionConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete view model into the view model map under its class, so the view model
     * component can create it when that key is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteSectionConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteSectionConfirmationViewModel vm);
  }
}

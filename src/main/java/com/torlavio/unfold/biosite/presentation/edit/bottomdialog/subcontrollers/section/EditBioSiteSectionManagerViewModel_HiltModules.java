/*
 * Registers EditBioSiteSectionManagerViewModel with Hilt's view model map through two nested
 * modules that share the same class key. KeyModule adds the key to the key set in the
 * activity-retained component. BindsModule, in the view model component, binds the injected view
 * model to that key as a ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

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
    topLevelClass = EditBioSiteSectionManagerViewModel.class
)
public final class EditBioSiteSectionManagerViewModel_HiltModules {
  private EditBioSiteSectionManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteSectionManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant true; the map entry exists to list the class under its key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteSectionManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteSectionManagerViewModel vm);
  }
}

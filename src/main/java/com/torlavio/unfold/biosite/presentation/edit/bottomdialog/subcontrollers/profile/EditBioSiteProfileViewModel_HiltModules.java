/*
 * Registers EditBioSiteProfileViewModel with Hilt's view model map in two parts that share one
 * class key. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view model component, maps the same key to the injected instance as a
 * ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile;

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
    topLevelClass = EditBioSiteProfileViewModel.class
)
public final class EditBioSiteProfileViewModel_HiltModules {
  private EditBioSiteProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry records that this class key has a binding.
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
    @LazyClassKey(EditBioSiteProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteProfileViewModel vm);
  }
}

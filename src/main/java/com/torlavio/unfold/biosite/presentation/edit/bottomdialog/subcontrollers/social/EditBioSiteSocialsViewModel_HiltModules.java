/*
 * Registers EditBioSiteSocialsViewModel with Hilt through a key module and a binds module; the
 * grouping class has a private constructor and is never instantiated.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social;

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
    topLevelClass = EditBioSiteSocialsViewModel.class
)
public final class EditBioSiteSocialsViewModel_HiltModules {
  private EditBioSiteSocialsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is never meaningful; only the map key tells Hilt this class is injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteSocialsViewModel.class)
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
     * Binds the concrete view model as ViewModel in the view model map, letting the view model
     * component construct it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteSocialsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteSocialsViewModel vm);
  }
}

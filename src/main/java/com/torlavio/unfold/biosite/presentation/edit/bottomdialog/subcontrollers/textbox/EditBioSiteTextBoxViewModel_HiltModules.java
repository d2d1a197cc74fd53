/*
 * Makes EditBioSiteTextBoxViewModel available through Hilt's view model support. KeyModule, in the
 * activity-retained component, lists the class in the key set. BindsModule, in the view model
 * component, maps the same class key to the view model instance. Changing the key in one module
 * without the other leaves the two out of step.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox;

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
    topLevelClass = EditBioSiteTextBoxViewModel.class
)
public final class EditBioSiteTextBoxViewModel_HiltModules {
  private EditBioSiteTextBoxViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; the key set uses the map's keys, not its values.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteTextBoxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(EditBioSiteTextBoxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteTextBoxViewModel vm);
  }
}

/*
 * Registers EditBioSiteSupportMeViewModel with Hilt's view model support in two halves. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule puts the instance
 * into the view model map in the view model component. Both use the same lazy class key, so the
 * two entries must stay aligned.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme;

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
    topLevelClass = EditBioSiteSupportMeViewModel.class
)
public final class EditBioSiteSupportMeViewModel_HiltModules {
  private EditBioSiteSupportMeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the key set matters; the boolean itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteSupportMeViewModel.class)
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
    @LazyClassKey(EditBioSiteSupportMeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteSupportMeViewModel vm);
  }
}

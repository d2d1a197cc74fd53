/*
 * Registers EditBioSiteLinksViewModel with Hilt's view-model lookup through two modules keyed by
 * the view-model class. BindsModule puts the bound instance into the view-model map inside the
 * view-model component. KeyModule adds the same class key to the key set in the activity-retained
 * component. The outer class and both modules have private constructors, so none is ever
 * instantiated.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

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
    topLevelClass = EditBioSiteLinksViewModel.class
)
public final class EditBioSiteLinksViewModel_HiltModules {
  private EditBioSiteLinksViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the class key to the injected EditBioSiteLinksViewModel, exposed as a plain ViewModel
     * in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteLinksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteLinksViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean value is only a placeholder entry; the key is what marks the class as a known
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteLinksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AddBioSiteCardViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class as a key to the key set in the activity-retained component. BindsModule maps that same
 * class key to the view-model instance in the view-model component.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard;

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
    topLevelClass = AddBioSiteCardViewModel.class
)
public final class AddBioSiteCardViewModel_HiltModules {
  /**
   * The private constructors here and in the nested modules keep these holder classes from being
   * instantiated.
   */
  private AddBioSiteCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBioSiteCardViewModel.class)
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
    @LazyClassKey(AddBioSiteCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddBioSiteCardViewModel vm);
  }
}

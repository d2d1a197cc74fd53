/*
 * Registers BioSiteCarouselItemViewModel with Hilt's view model lookup through two modules.
 * KeyModule, installed in the activity retained component, adds the class key to the key set;
 * BindsModule, installed in the view model component, binds the instance into the ViewModel map
 * under the same class key. Both keys must name the same class for the lookup to match.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem;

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
    topLevelClass = BioSiteCarouselItemViewModel.class
)
public final class BioSiteCarouselItemViewModel_HiltModules {
  private BioSiteCarouselItemViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BioSiteCarouselItemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no data; the map key alone marks the class as present.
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
    @LazyClassKey(BioSiteCarouselItemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BioSiteCarouselItemViewModel vm);
  }
}

/*
 * Registers PreviewBioSiteViewModel for Hilt's ViewModel lookup in two parts: BindsModule puts the
 * ViewModel into the class-keyed ViewModel map of the ViewModel component, and KeyModule adds the
 * same class key to the key set held in the activity-retained component.
 */
package com.torlavio.unfold.biosite.presentation.preview;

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
    topLevelClass = PreviewBioSiteViewModel.class
)
public final class PreviewBioSiteViewModel_HiltModules {
  /**
   * Private, so the outer holder class is never instantiated; only its nested modules are used.
   */
  private PreviewBioSiteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviewBioSiteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewBioSiteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewBioSiteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the class key as present in the key set; the key carries the
      // information.
      return true;
    }
  }
}

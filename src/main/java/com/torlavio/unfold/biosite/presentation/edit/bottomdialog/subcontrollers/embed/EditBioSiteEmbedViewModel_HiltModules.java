/*
 * Adds EditBioSiteEmbedViewModel to Hilt's view-model lookup with two map entries under the same
 * class key. KeyModule, in the activity-retained component, contributes the key-set marker.
 * BindsModule, in the view-model component, contributes the instance itself as a ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed;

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
    topLevelClass = EditBioSiteEmbedViewModel.class
)
public final class EditBioSiteEmbedViewModel_HiltModules {
  private EditBioSiteEmbedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true just adds the class to the key set; no caller branches on the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteEmbedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding reuses the view model's own injected constructor and stores the result
     * under the base ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteEmbedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteEmbedViewModel vm);
  }
}

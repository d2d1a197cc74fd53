/*
 * Registers EditBioSiteProductsViewModel with Hilt's ViewModel lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to a key set marking it as
 * available. BindsModule, in the ViewModel component, maps that same class key to the real
 * instance. Both modules must use the same class key, or a lookup would find the key but no
 * binding.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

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
    topLevelClass = EditBioSiteProductsViewModel.class
)
public final class EditBioSiteProductsViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the two modules.
   */
  private EditBioSiteProductsViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; what counts is the class key it is stored under.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as a plain ViewModel in the map, keyed by its class, so it
     * can be looked up by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EditBioSiteProductsViewModel.class)
    public abstract ViewModel binds(EditBioSiteProductsViewModel vm);
  }
}

/*
 * Provides the Boolean marker that KeyModule contributes to the ViewModel key set. The KeySet
 * qualifier keeps it separate from any unqualified Boolean binding. get() and provide() both
 * forward to KeyModule.provide, and a single shared instance of this factory is handed out.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class EditBioSiteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static EditBioSiteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Forwards to the module so the marker value is defined in one place.
    return EditBioSiteProductsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialised.
     */
    private static final EditBioSiteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the Boolean key-set entry for EditBioSiteProfileViewModel as a Factory. Both get() and
 * the static provide() delegate to KeyModule.provide(), and create() returns one shared instance
 * held in InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditBioSiteProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder, which happens lazily and only
     * once even under concurrent access; the factory has no fields, so this one instance can serve
     * all callers.
     */
    private static final EditBioSiteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

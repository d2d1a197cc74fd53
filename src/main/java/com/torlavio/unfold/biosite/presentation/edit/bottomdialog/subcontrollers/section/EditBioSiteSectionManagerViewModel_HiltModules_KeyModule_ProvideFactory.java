/*
 * Wraps KeyModule.provide() for EditBioSiteSectionManagerViewModel as a Factory of Boolean. The
 * instance get() and the static provide() return the same constant. create() hands out the single
 * shared instance held by InstanceHolder rather than allocating a new one.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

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
public final class EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditBioSiteSectionManagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder, which happens on the first
     * create() call; the factory has no fields, so all callers can share it.
     */
    private static final EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteSectionManagerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

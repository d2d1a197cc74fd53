/*
 * Exposes the key-set entry for EditBioSiteBaseBottomDialogViewModel as a Factory<Boolean>. get
 * boxes what provide returns, and provide forwards to KeyModule.provide, so the value is always
 * true. With no fields to vary, create hands out a single shared instance kept in InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return EditBioSiteBaseBottomDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built lazily when InstanceHolder is first initialized, which the JVM
     * performs once, so all callers of create share this object.
     */
    private static final EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

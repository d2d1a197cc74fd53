/*
 * Exposes the KeySet marker for LinkedSocialGridEditLinkViewModel as a Dagger Factory<Boolean>.
 * get() boxes the true that KeyModule.provide returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LinkedSocialGridEditLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always hands back the single stateless instance, which InstanceHolder creates lazily and
   * thread-safely when first touched.
   */
  public static LinkedSocialGridEditLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the marker value lives only in the module.
   */
  public static boolean provide() {
    return LinkedSocialGridEditLinkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LinkedSocialGridEditLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedSocialGridEditLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

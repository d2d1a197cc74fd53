/*
 * Dagger factory for the SelectTemplateViewModel key set entry; get() and provide() both return
 * KeyModule's fixed true, and the stateless factory is shared as one instance.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation per call; every caller gets the holder's single instance.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SelectTemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which JVM class initialization makes
     * thread-safe without locks.
     */
    private static final SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectTemplateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

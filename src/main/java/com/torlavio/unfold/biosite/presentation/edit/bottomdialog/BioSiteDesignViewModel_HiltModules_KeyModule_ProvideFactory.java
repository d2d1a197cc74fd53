/*
 * Supplies the key-set entry for BioSiteDesignViewModel as a Factory<Boolean>. get boxes the
 * result of provide, which delegates to KeyModule.provide and so always yields true. The factory
 * keeps no state, so create returns one shared instance held in InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BioSiteDesignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder defers building the instance until instance() first runs, and JVM class
     * initialization makes that construction happen once.
     */
    private static final BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

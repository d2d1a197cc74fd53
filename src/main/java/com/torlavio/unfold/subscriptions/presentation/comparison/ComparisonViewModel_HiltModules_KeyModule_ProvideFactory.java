/*
 * Stateless factory for KeyModule's boolean map entry. It has no dependencies, so create() always
 * returns the one instance held by InstanceHolder.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

import dagger.internal.Factory;

public final class ComparisonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComparisonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComparisonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, under the JVM's class-initialization
     * guarantees.
     */
    static final ComparisonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComparisonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

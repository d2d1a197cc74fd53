/*
 * Supplies the boolean key-set entry for DiscoverTabsViewModel as a Dagger Factory by delegating
 * to KeyModule.provide(). The factory holds no state, so create() always returns the one instance
 * kept in the nested holder.
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoverTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static DiscoverTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DiscoverTabsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class, so the JVM creates it only when getInstance is first reached through
     * create().
     */
    private static final DiscoverTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverTabsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DiscoverTabsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

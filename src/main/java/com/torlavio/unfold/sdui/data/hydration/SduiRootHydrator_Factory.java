/*
 * Builds the root hydrator from a whole Set of SduiNodeHydrator instances obtained through one
 * provider. Which node hydrators the set contains is decided by the bindings behind that provider,
 * not by this class.
 */
package com.torlavio.unfold.sdui.data.hydration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class SduiRootHydrator_Factory implements Factory<SduiRootHydrator> {
  private final Provider<Set<SduiNodeHydrator>> hydratorsProvider;

  private SduiRootHydrator_Factory(Provider<Set<SduiNodeHydrator>> hydratorsProvider) {
    this.hydratorsProvider = hydratorsProvider;
  }

  @Override
  public SduiRootHydrator get() {
    // The set is fetched again for each root hydrator. It is forwarded unchanged, including when
    // it is empty.
    return newInstance(hydratorsProvider.get());
  }

  public static SduiRootHydrator_Factory create(Provider<Set<SduiNodeHydrator>> hydratorsProvider) {
    return new SduiRootHydrator_Factory(hydratorsProvider);
  }

  public static SduiRootHydrator newInstance(Set<SduiNodeHydrator> hydrators) {
    return new SduiRootHydrator(hydrators);
  }
}

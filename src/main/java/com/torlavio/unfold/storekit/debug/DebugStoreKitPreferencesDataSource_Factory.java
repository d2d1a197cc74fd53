/*
 * Supplies DebugStoreKitPreferencesDataSource objects to Dagger. get() delegates to newInstance(),
 * which calls the no-argument constructor, so every get() yields a new object while the factory
 * itself is one shared instance.
 */
package com.torlavio.unfold.storekit.debug;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugStoreKitPreferencesDataSource_Factory implements Factory<DebugStoreKitPreferencesDataSource> {
  @Override
  public DebugStoreKitPreferencesDataSource get() {
    return newInstance();
  }

  public static DebugStoreKitPreferencesDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugStoreKitPreferencesDataSource newInstance() {
    return new DebugStoreKitPreferencesDataSource();
  }

  // INSTANCE is built the first time create() touches this holder class, and because the factory
  // keeps no state, that one copy serves all callers.
  public static final class InstanceHolder {
    static final DebugStoreKitPreferencesDataSource_Factory INSTANCE = new DebugStoreKitPreferencesDataSource_Factory();

    private InstanceHolder() {}
  }
}

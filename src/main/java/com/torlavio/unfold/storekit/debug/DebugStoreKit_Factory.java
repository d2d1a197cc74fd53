/*
 * Supplies DebugStoreKit objects through a single stateless factory: create() returns the shared
 * holder instance, and each get() builds a fresh DebugStoreKit through the no-argument constructor
 * in newInstance().
 */
package com.torlavio.unfold.storekit.debug;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugStoreKit_Factory implements Factory<DebugStoreKit> {
  @Override
  public DebugStoreKit get() {
    return newInstance();
  }

  public static DebugStoreKit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugStoreKit newInstance() {
    return new DebugStoreKit();
  }

  public static final class InstanceHolder {
    static final DebugStoreKit_Factory INSTANCE = new DebugStoreKit_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies new DeeplinkStore objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.torlavio.unfold.util.deeplink;

import dagger.internal.Factory;

public final class DeeplinkStore_Factory implements Factory<DeeplinkStore> {
  @Override
  public DeeplinkStore get() {
    return newInstance();
  }

  public static DeeplinkStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkStore newInstance() {
    return new DeeplinkStore();
  }

  /**
   * Java initializes this holder on first access to INSTANCE, so the factory object is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final DeeplinkStore_Factory INSTANCE = new DeeplinkStore_Factory();

    private InstanceHolder() {}
  }
}

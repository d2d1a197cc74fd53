/*
 * Supplies FiltersAndEffectsRepositoryImpl instances through Dagger's Factory contract; the
 * repository takes no dependencies, so one shared factory, created lazily in a nested holder
 * class, serves every caller.
 */
package com.torlavio.unfold.data.effects;

import dagger.internal.Factory;

public final class FiltersAndEffectsRepositoryImpl_Factory implements Factory<FiltersAndEffectsRepositoryImpl> {
  @Override
  public FiltersAndEffectsRepositoryImpl get() {
    // Each call builds a fresh repository; the factory itself keeps no instance.
    return newInstance();
  }

  public static FiltersAndEffectsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersAndEffectsRepositoryImpl newInstance() {
    return new FiltersAndEffectsRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final FiltersAndEffectsRepositoryImpl_Factory INSTANCE = new FiltersAndEffectsRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}

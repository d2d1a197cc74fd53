/*
 * Supplies SectionFactory instances: create returns one shared factory, and each get builds a new
 * SectionFactory, which takes no dependencies.
 */
package com.torlavio.unfold.biosite.domain.biosite.factory;

import dagger.internal.Factory;

public final class SectionFactory_Factory implements Factory<SectionFactory> {
  @Override
  public SectionFactory get() {
    return newInstance();
  }

  public static SectionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionFactory newInstance() {
    return new SectionFactory();
  }

  /**
   * INSTANCE is built lazily, when create first touches this holder class.
   */
  public static final class InstanceHolder {
    static final SectionFactory_Factory INSTANCE = new SectionFactory_Factory();

    private InstanceHolder() {}
  }
}

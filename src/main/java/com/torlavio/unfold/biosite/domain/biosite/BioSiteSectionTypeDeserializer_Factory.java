/*
 * Supplies BioSiteSectionTypeDeserializer instances: create always returns one shared factory, and
 * get or newInstance builds a new deserializer on every call.
 */
package com.torlavio.unfold.biosite.domain.biosite;

import dagger.internal.Factory;

public final class BioSiteSectionTypeDeserializer_Factory implements Factory<BioSiteSectionTypeDeserializer> {
  @Override
  public BioSiteSectionTypeDeserializer get() {
    return newInstance();
  }

  public static BioSiteSectionTypeDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BioSiteSectionTypeDeserializer newInstance() {
    return new BioSiteSectionTypeDeserializer();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first use of this class, so the shared factory
   * is created once without explicit locking.
   */
  public static final class InstanceHolder {
    static final BioSiteSectionTypeDeserializer_Factory INSTANCE = new BioSiteSectionTypeDeserializer_Factory();

    private InstanceHolder() {}
  }
}

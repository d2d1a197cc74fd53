/*
 * Creates BioSiteLogger objects, which need no dependencies, so create returns one shared factory
 * from the nested holder and each get builds a new logger.
 */
package com.torlavio.unfold.biosite.data.di;

import dagger.internal.Factory;

public final class BioSiteLogger_Factory implements Factory<BioSiteLogger> {
  @Override
  public BioSiteLogger get() {
    return newInstance();
  }

  public static BioSiteLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BioSiteLogger newInstance() {
    return new BioSiteLogger();
  }

  public static final class InstanceHolder {
    static final BioSiteLogger_Factory INSTANCE = new BioSiteLogger_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies CheckBioSiteIntegrityUseCase instances: the use case takes no constructor arguments, so
 * create hands back one shared factory and get builds a new use case per call.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import dagger.internal.Factory;

public final class CheckBioSiteIntegrityUseCase_Factory implements Factory<CheckBioSiteIntegrityUseCase> {
  @Override
  public CheckBioSiteIntegrityUseCase get() {
    return newInstance();
  }

  public static CheckBioSiteIntegrityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckBioSiteIntegrityUseCase newInstance() {
    return new CheckBioSiteIntegrityUseCase();
  }

  /**
   * Initialized on first access, giving a single factory per class loader.
   */
  public static final class InstanceHolder {
    static final CheckBioSiteIntegrityUseCase_Factory INSTANCE = new CheckBioSiteIntegrityUseCase_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies DuplicateBioSiteUseCase instances: with no constructor arguments, create returns one
 * shared factory and each get builds a new use case.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import dagger.internal.Factory;

public final class DuplicateBioSiteUseCase_Factory implements Factory<DuplicateBioSiteUseCase> {
  @Override
  public DuplicateBioSiteUseCase get() {
    return newInstance();
  }

  public static DuplicateBioSiteUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DuplicateBioSiteUseCase newInstance() {
    return new DuplicateBioSiteUseCase();
  }

  /**
   * Holds the single factory, initialized the first time create runs.
   */
  public static final class InstanceHolder {
    static final DuplicateBioSiteUseCase_Factory INSTANCE = new DuplicateBioSiteUseCase_Factory();

    private InstanceHolder() {}
  }
}

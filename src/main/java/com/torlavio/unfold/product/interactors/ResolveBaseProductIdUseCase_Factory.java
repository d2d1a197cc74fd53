/*
 * Supplies ResolveBaseProductIdUseCase objects, which need no dependencies, so one shared factory
 * serves every caller while get still constructs a new use case each time.
 */
package com.torlavio.unfold.product.interactors;

import dagger.internal.Factory;

public final class ResolveBaseProductIdUseCase_Factory implements Factory<ResolveBaseProductIdUseCase> {
  @Override
  public ResolveBaseProductIdUseCase get() {
    return newInstance();
  }

  public static ResolveBaseProductIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveBaseProductIdUseCase newInstance() {
    return new ResolveBaseProductIdUseCase();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  public static final class InstanceHolder {
    static final ResolveBaseProductIdUseCase_Factory INSTANCE = new ResolveBaseProductIdUseCase_Factory();

    private InstanceHolder() {}
  }
}

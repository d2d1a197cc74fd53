/*
 * Supplies ResolveProductQueryIdUseCase objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import dagger.internal.Factory;

public final class ResolveProductQueryIdUseCase_Factory implements Factory<ResolveProductQueryIdUseCase> {
  @Override
  public ResolveProductQueryIdUseCase get() {
    return newInstance();
  }

  public static ResolveProductQueryIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveProductQueryIdUseCase newInstance() {
    return new ResolveProductQueryIdUseCase();
  }

  /**
   * INSTANCE comes into being when create first reads this holder; since the factory has no
   * fields, one copy serves everyone, while get still makes a new use case every call.
   */
  public static final class InstanceHolder {
    static final ResolveProductQueryIdUseCase_Factory INSTANCE = new ResolveProductQueryIdUseCase_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies CalculateProductFullPriceUseCase objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import dagger.internal.Factory;

public final class CalculateProductFullPriceUseCase_Factory implements Factory<CalculateProductFullPriceUseCase> {
  @Override
  public CalculateProductFullPriceUseCase get() {
    return newInstance();
  }

  public static CalculateProductFullPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateProductFullPriceUseCase newInstance() {
    return new CalculateProductFullPriceUseCase();
  }

  /**
   * INSTANCE is created when create first touches this holder; the factory has no state, so one
   * instance serves every caller while get still returns a new use case each call.
   */
  public static final class InstanceHolder {
    static final CalculateProductFullPriceUseCase_Factory INSTANCE = new CalculateProductFullPriceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}

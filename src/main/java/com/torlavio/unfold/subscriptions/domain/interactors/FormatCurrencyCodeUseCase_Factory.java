/*
 * Supplies FormatCurrencyCodeUseCase objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import dagger.internal.Factory;

public final class FormatCurrencyCodeUseCase_Factory implements Factory<FormatCurrencyCodeUseCase> {
  @Override
  public FormatCurrencyCodeUseCase get() {
    return newInstance();
  }

  public static FormatCurrencyCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatCurrencyCodeUseCase newInstance() {
    return new FormatCurrencyCodeUseCase();
  }

  /**
   * The holder creates INSTANCE the first time create reads it; having no fields, that one factory
   * suits all callers, and get still constructs a new use case per call.
   */
  public static final class InstanceHolder {
    static final FormatCurrencyCodeUseCase_Factory INSTANCE = new FormatCurrencyCodeUseCase_Factory();

    private InstanceHolder() {
    }
  }
}

package com.torlavio.unfold.biosite.data.di;

import com.google.gson.ToNumberStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the number strategy of untyped Gson fields from the module companion. It takes no inputs, so one shared factory
 * instance serves every caller.
 */
public final class BioSiteDataModule_Companion_ProvidesObjectToNumberStrategyFactory implements Factory<ToNumberStrategy> {
  @Override
  public ToNumberStrategy get() {
    return providesObjectToNumberStrategy();
  }

  public static BioSiteDataModule_Companion_ProvidesObjectToNumberStrategyFactory create() {
    // Returns the single holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ToNumberStrategy providesObjectToNumberStrategy() {
    return Preconditions.checkNotNullFromProvides(BioSiteDataModule.Companion.providesObjectToNumberStrategy());
  }

  /**
   * The JVM initializes this class once, on first access, so INSTANCE is only created when
   * create() is first called.
   */
  public static final class InstanceHolder {
    static final BioSiteDataModule_Companion_ProvidesObjectToNumberStrategyFactory INSTANCE = new BioSiteDataModule_Companion_ProvidesObjectToNumberStrategyFactory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies VerifyNewGroupUseCase objects to Dagger from two providers, a Clock and a
 * RemoteFeatureConfigProvider, which create stores unresolved. Each get call resolves the clock
 * first and the feature config second, following Java's left-to-right argument order, then passes
 * both to newInstance.
 */
package com.torlavio.unfold.sdui.data.usecases;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.libraries.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyNewGroupUseCase_Factory implements Factory<VerifyNewGroupUseCase> {
  private final Provider<Clock> clockProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private VerifyNewGroupUseCase_Factory(Provider<Clock> clockProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.clockProvider = clockProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public VerifyNewGroupUseCase get() {
    return newInstance(clockProvider.get(), featureConfigProvider.get());
  }

  public static VerifyNewGroupUseCase_Factory create(Provider<Clock> clockProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new VerifyNewGroupUseCase_Factory(clockProvider, featureConfigProvider);
  }

  /**
   * Argument order matches the constructor: the clock first, then the feature config.
   */
  public static VerifyNewGroupUseCase newInstance(Clock clock,
      RemoteFeatureConfigProvider featureConfig) {
    return new VerifyNewGroupUseCase(clock, featureConfig);
  }
}

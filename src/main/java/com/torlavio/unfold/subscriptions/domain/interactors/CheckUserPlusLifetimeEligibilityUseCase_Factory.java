/*
 * Builds CheckUserPlusLifetimeEligibilityUseCase from a FeatureConfigProvider and a
 * CheckUserSubscriptionUseCase. The factory keeps one provider for each, resolves both on every
 * get() call and hands them to newInstance, so each call yields a new use case. create() just
 * wraps the two providers.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserPlusLifetimeEligibilityUseCase_Factory implements Factory<CheckUserPlusLifetimeEligibilityUseCase> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  // Holds a provider of the CheckUserSubscriptionUseCase itself; get() resolves it into a use case
  // instance before construction.
  private final Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider;

  public CheckUserPlusLifetimeEligibilityUseCase_Factory(
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.checkUserSubscriptionProvider = checkUserSubscriptionProvider;
  }

  @Override
  public CheckUserPlusLifetimeEligibilityUseCase get() {
    // Resolves the feature config first and the subscription use case second, and passes both in
    // that order.
    return newInstance(featureConfigProvider.get(), checkUserSubscriptionProvider.get());
  }

  public static CheckUserPlusLifetimeEligibilityUseCase_Factory create(
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider) {
    return new CheckUserPlusLifetimeEligibilityUseCase_Factory(featureConfigProvider, checkUserSubscriptionProvider);
  }

  // Takes dependencies that are already resolved. The second parameter is the use case instance,
  // even though it keeps the provider-style name.
  public static CheckUserPlusLifetimeEligibilityUseCase newInstance(
      FeatureConfigProvider featureConfigProvider,
      CheckUserSubscriptionUseCase checkUserSubscriptionProvider) {
    return new CheckUserPlusLifetimeEligibilityUseCase(featureConfigProvider, checkUserSubscriptionProvider);
  }
}

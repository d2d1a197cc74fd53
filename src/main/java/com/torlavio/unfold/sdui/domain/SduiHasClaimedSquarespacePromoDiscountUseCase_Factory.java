/*
 * Creates the use case that reports whether the promo discount has been claimed, wiring in the
 * SDUI environment repository, the preference repository and StoreKit. It takes the same three
 * dependency types as the claim use case's factory but no product tracker. get() resolves the
 * three providers and forwards the values through newInstance to the constructor.
 */
package com.torlavio.unfold.sdui.domain;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so none of the three parameters needs a qualified
 * binding and the result is not cached by scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SduiHasClaimedSquarespacePromoDiscountUseCase_Factory implements Factory<SduiHasClaimedSquarespacePromoDiscountUseCase> {
  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  public SduiHasClaimedSquarespacePromoDiscountUseCase_Factory(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SduiHasClaimedSquarespacePromoDiscountUseCase get() {
    // A new instance is returned on every call, built from whatever the three providers return at
    // that moment.
    return newInstance(sduiEnvironmentRepositoryProvider.get(), preferenceRepositoryProvider.get(), storeKitProvider.get());
  }

  public static SduiHasClaimedSquarespacePromoDiscountUseCase_Factory create(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiHasClaimedSquarespacePromoDiscountUseCase_Factory(sduiEnvironmentRepositoryProvider, preferenceRepositoryProvider, storeKitProvider);
  }

  // Lets callers build the use case directly from resolved values, bypassing providers.
  public static SduiHasClaimedSquarespacePromoDiscountUseCase newInstance(
      SduiEnvironmentRepository sduiEnvironmentRepository,
      PreferenceRepository preferenceRepository, StoreKit storeKit) {
    return new SduiHasClaimedSquarespacePromoDiscountUseCase(sduiEnvironmentRepository, preferenceRepository, storeKit);
  }
}

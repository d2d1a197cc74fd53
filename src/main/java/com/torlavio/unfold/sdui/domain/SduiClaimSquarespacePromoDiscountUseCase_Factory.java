/*
 * Creates the promo discount claim use case for Dagger from four dependencies: the SDUI
 * environment repository, the preference repository, a product tracker and StoreKit. The
 * constructor only stores the four providers, so nothing is resolved until get() is called. get()
 * then pulls one instance from each provider and delegates to newInstance, which passes them
 * straight to the use case constructor in the same order.
 */
package com.torlavio.unfold.sdui.domain;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.SquarespaceProductTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither a scope nor a qualifier is recorded, so this is a plain unscoped binding with
 * unqualified parameters.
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
public final class SduiClaimSquarespacePromoDiscountUseCase_Factory implements Factory<SduiClaimSquarespacePromoDiscountUseCase> {
  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider;

  private final Provider<StoreKit> storeKitProvider;

  // Providers are kept instead of values, so each dependency is looked up only when get() runs and
  // again on every later call.
  public SduiClaimSquarespacePromoDiscountUseCase_Factory(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider,
      Provider<StoreKit> storeKitProvider) {
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.squarespaceProductTrackerProvider = squarespaceProductTrackerProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SduiClaimSquarespacePromoDiscountUseCase get() {
    // Each call produces a separate use case instance. Whether its four dependencies are shared
    // between instances depends on how their own providers are scoped.
    return newInstance(sduiEnvironmentRepositoryProvider.get(), preferenceRepositoryProvider.get(), squarespaceProductTrackerProvider.get(), storeKitProvider.get());
  }

  public static SduiClaimSquarespacePromoDiscountUseCase_Factory create(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiClaimSquarespacePromoDiscountUseCase_Factory(sduiEnvironmentRepositoryProvider, preferenceRepositoryProvider, squarespaceProductTrackerProvider, storeKitProvider);
  }

  // Static path for callers that already hold all four dependencies and want no provider lookups.
  public static SduiClaimSquarespacePromoDiscountUseCase newInstance(
      SduiEnvironmentRepository sduiEnvironmentRepository,
      PreferenceRepository preferenceRepository,
      SquarespaceProductTracker squarespaceProductTracker, StoreKit storeKit) {
    return new SduiClaimSquarespacePromoDiscountUseCase(sduiEnvironmentRepository, preferenceRepository, squarespaceProductTracker, storeKit);
  }
}

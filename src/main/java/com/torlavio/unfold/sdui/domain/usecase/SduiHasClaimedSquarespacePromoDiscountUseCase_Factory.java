/*
 * Dagger Factory for SduiHasClaimedSquarespacePromoDiscountUseCase, built from providers for the
 * SDUI environment repository, preferences and StoreKit. get resolves the three providers and
 * hands the values to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiHasClaimedSquarespacePromoDiscountUseCase_Factory implements Factory<SduiHasClaimedSquarespacePromoDiscountUseCase> {
  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Private, so callers obtain factories through create.
   */
  private SduiHasClaimedSquarespacePromoDiscountUseCase_Factory(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SduiHasClaimedSquarespacePromoDiscountUseCase get() {
    // Resolves every provider on each call and constructs a new use case each time; this factory
    // caches nothing.
    return newInstance(sduiEnvironmentRepositoryProvider.get(), preferenceRepositoryProvider.get(), storeKitProvider.get());
  }

  public static SduiHasClaimedSquarespacePromoDiscountUseCase_Factory create(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiHasClaimedSquarespacePromoDiscountUseCase_Factory(sduiEnvironmentRepositoryProvider, preferenceRepositoryProvider, storeKitProvider);
  }

  /**
   * Lets callers build the use case from resolved dependencies, passed in constructor order:
   * environment repository, preferences, StoreKit.
   */
  public static SduiHasClaimedSquarespacePromoDiscountUseCase newInstance(
      SduiEnvironmentRepository sduiEnvironmentRepository,
      PreferenceRepository preferenceRepository, StoreKit storeKit) {
    return new SduiHasClaimedSquarespacePromoDiscountUseCase(sduiEnvironmentRepository, preferenceRepository, storeKit);
  }
}

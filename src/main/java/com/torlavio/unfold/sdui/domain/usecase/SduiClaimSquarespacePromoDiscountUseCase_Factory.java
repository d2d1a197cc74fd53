/*
 * Dagger Factory for SduiClaimSquarespacePromoDiscountUseCase. It holds providers for the SDUI
 * environment repository, preferences, the Squarespace product tracker and StoreKit. get resolves
 * all four and passes them through newInstance to the constructor; create is the only way to
 * obtain a factory since the constructor is private.
 */
package com.torlavio.unfold.sdui.domain.usecase;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.SquarespaceProductTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiClaimSquarespacePromoDiscountUseCase_Factory implements Factory<SduiClaimSquarespacePromoDiscountUseCase> {
  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider;

  private final Provider<StoreKit> storeKitProvider;

  private SduiClaimSquarespacePromoDiscountUseCase_Factory(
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
    // Providers are resolved in the order the constructor expects, and a fresh use case is built
    // on each call. Whether the dependencies themselves are shared depends on how each provider is
    // bound.
    return newInstance(sduiEnvironmentRepositoryProvider.get(), preferenceRepositoryProvider.get(), squarespaceProductTrackerProvider.get(), storeKitProvider.get());
  }

  public static SduiClaimSquarespacePromoDiscountUseCase_Factory create(
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiClaimSquarespacePromoDiscountUseCase_Factory(sduiEnvironmentRepositoryProvider, preferenceRepositoryProvider, squarespaceProductTrackerProvider, storeKitProvider);
  }

  /**
   * The tracker parameter receives the SquarespaceProductTracker. The argument order here must
   * follow the use case constructor: environment repository, preferences, tracker, StoreKit.
   */
  public static SduiClaimSquarespacePromoDiscountUseCase newInstance(
      SduiEnvironmentRepository sduiEnvironmentRepository,
      PreferenceRepository preferenceRepository, SquarespaceProductTracker tracker,
      StoreKit storeKit) {
    return new SduiClaimSquarespacePromoDiscountUseCase(sduiEnvironmentRepository, preferenceRepository, tracker, storeKit);
  }
}

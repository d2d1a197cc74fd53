/*
 * Supplies IsTemplateLockedUseCase objects wired with a StoreKit, a PreferenceRepository,
 * CoroutineDispatchers and a ResolveBaseProductIdUseCase. create keeps one provider per
 * dependency, and get asks each provider for a value in turn, then passes the four results to
 * newInstance, which calls the constructor. Nothing is cached here, so every get yields a new use
 * case; whether the dependencies themselves are shared depends on what the providers return.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTemplateLockedUseCase_Factory implements Factory<IsTemplateLockedUseCase> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider;

  private IsTemplateLockedUseCase_Factory(Provider<StoreKit> storeKitProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider) {
    this.storeKitProvider = storeKitProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resolveBaseProductIdProvider = resolveBaseProductIdProvider;
  }

  @Override
  public IsTemplateLockedUseCase get() {
    // Providers are asked in the constructor's argument order, so adding or reordering a
    // dependency means changing the fields, create, this call and newInstance together.
    return newInstance(storeKitProvider.get(), preferenceRepositoryProvider.get(), dispatchersProvider.get(), resolveBaseProductIdProvider.get());
  }

  public static IsTemplateLockedUseCase_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResolveBaseProductIdUseCase> resolveBaseProductIdProvider) {
    return new IsTemplateLockedUseCase_Factory(storeKitProvider, preferenceRepositoryProvider, dispatchersProvider, resolveBaseProductIdProvider);
  }

  public static IsTemplateLockedUseCase newInstance(StoreKit storeKit,
      PreferenceRepository preferenceRepository, CoroutineDispatchers dispatchers,
      ResolveBaseProductIdUseCase resolveBaseProductIdUseCase) {
    return new IsTemplateLockedUseCase(storeKit, preferenceRepository, dispatchers, resolveBaseProductIdUseCase);
  }
}

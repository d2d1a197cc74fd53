/*
 * Builds HomeNavUpsellViewModel instances from six dependency providers. create() captures the
 * providers once. Each later call to get() asks every provider for a value, in field order, and
 * hands the six results to newInstance(), which calls the view model constructor directly.
 * newInstance() can also be used without providers by a caller that already holds all six
 * dependencies. The provider fields are final and set only in the private constructor, so a
 * factory's providers never change after create().
 */
package com.torlavio.unfold.ui.home.navigation;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNavUpsellViewModel_Factory implements Factory<HomeNavUpsellViewModel> {
  /**
   * Dependencies are held as providers rather than resolved values, so nothing is fetched when the
   * factory is built, only when get() runs.
   */
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider;

  private final Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Private so instances come only from create(); it stores the six providers and calls none of
   * them.
   */
  private HomeNavUpsellViewModel_Factory(Provider<StoreKit> storeKitProvider,
      Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.storeKitProvider = storeKitProvider;
    this.getConnectedAccountsUseCaseProvider = getConnectedAccountsUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.checkPlusPlanAvailableUseCaseProvider = checkPlusPlanAvailableUseCaseProvider;
    this.checkUserAnnualProEligibilityUseCaseProvider = checkUserAnnualProEligibilityUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public HomeNavUpsellViewModel get() {
    // Java evaluates these arguments left to right, so storeKitProvider is asked first and
    // remoteFeatureConfigProvider last. If any provider throws, the later ones are not called and
    // no view model is constructed. Each call builds a new HomeNavUpsellViewModel.
    return newInstance(storeKitProvider.get(), getConnectedAccountsUseCaseProvider.get(), authenticationRepositoryProvider.get(), checkPlusPlanAvailableUseCaseProvider.get(), checkUserAnnualProEligibilityUseCaseProvider.get(), remoteFeatureConfigProvider.get());
  }

  public static HomeNavUpsellViewModel_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new HomeNavUpsellViewModel_Factory(storeKitProvider, getConnectedAccountsUseCaseProvider, authenticationRepositoryProvider, checkPlusPlanAvailableUseCaseProvider, checkUserAnnualProEligibilityUseCaseProvider, remoteFeatureConfigProvider);
  }

  public static HomeNavUpsellViewModel newInstance(StoreKit storeKit,
      GetConnectedAccountsUseCase getConnectedAccountsUseCase,
      AuthenticationRepository authenticationRepository,
      CheckPlusPlanAvailableUseCase checkPlusPlanAvailableUseCase,
      CheckUserAnnualProEligibilityUseCase checkUserAnnualProEligibilityUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    // Passes the six values straight through in parameter order with no checks, so a null argument
    // reaches the view model constructor as is.
    return new HomeNavUpsellViewModel(storeKit, getConnectedAccountsUseCase, authenticationRepository, checkPlusPlanAvailableUseCase, checkUserAnnualProEligibilityUseCase, remoteFeatureConfigProvider);
  }
}

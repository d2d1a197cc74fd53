/*
 * Builds MandatoryAccountCreationViewModel from four providers: the saved-state handle, the
 * free-trial upsell product-id use case, the project-loading use case and StoreKit. create()
 * stores the providers. Each get() pulls one value from each provider, in constructor order, and
 * passes them to newInstance, which calls the constructor directly. Callers that already hold the
 * four values can use the static newInstance to build the view model without any providers.
 */
package com.torlavio.unfold.ui.login;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MandatoryAccountCreationViewModel_Factory implements Factory<MandatoryAccountCreationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider;

  private final Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private MandatoryAccountCreationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFreeTrialUpsellProductIdUseCaseProvider = getFreeTrialUpsellProductIdUseCaseProvider;
    this.loadProjectsUseCaseProvider = loadProjectsUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public MandatoryAccountCreationViewModel get() {
    // Nothing is cached here, so each call yields a new view model with freshly fetched
    // dependencies.
    return newInstance(savedStateHandleProvider.get(), getFreeTrialUpsellProductIdUseCaseProvider.get(), loadProjectsUseCaseProvider.get(), storeKitProvider.get());
  }

  /**
   * The private constructor makes this the only way to get a factory; the providers are held, not
   * called, until get().
   */
  public static MandatoryAccountCreationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    return new MandatoryAccountCreationViewModel_Factory(savedStateHandleProvider, getFreeTrialUpsellProductIdUseCaseProvider, loadProjectsUseCaseProvider, storeKitProvider);
  }

  public static MandatoryAccountCreationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFreeTrialUpsellProductIdUseCase getFreeTrialUpsellProductIdUseCase,
      LoadProjectsUseCase loadProjectsUseCase, StoreKit storeKit) {
    return new MandatoryAccountCreationViewModel(savedStateHandle, getFreeTrialUpsellProductIdUseCase, loadProjectsUseCase, storeKit);
  }
}

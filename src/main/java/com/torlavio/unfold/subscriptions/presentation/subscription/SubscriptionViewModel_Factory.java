/*
 * Builds SubscriptionViewModel instances from six dependencies: a SavedStateHandle, then
 * collaborators for subscription loading, subscription checking, purchase restoring, locale codes
 * and tracking. create stores one provider per dependency. get pulls a value from each provider
 * and passes them to newInstance, which calls the constructor and can also be used directly with
 * ready values.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.LoadDeclarativeSubscriptionUseCase;
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * The SavedStateHandle comes through a provider like the rest, so each get receives whatever
   * handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadDeclarativeSubscriptionUseCase> loadDeclarativeSubscriptionUseCaseProvider;

  /**
   * Named without the UseCase suffix, but supplies CheckUserSubscriptionUseCase, the third
   * constructor argument.
   */
  private final Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<SubscriptionsLocaleCodeProvider> subscriptionsLocaleCodeProvider;

  private final Provider<SubscriptionTracker> trackerProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private SubscriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadDeclarativeSubscriptionUseCase> loadDeclarativeSubscriptionUseCaseProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<SubscriptionsLocaleCodeProvider> subscriptionsLocaleCodeProvider,
      Provider<SubscriptionTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadDeclarativeSubscriptionUseCaseProvider = loadDeclarativeSubscriptionUseCaseProvider;
    this.checkUserSubscriptionProvider = checkUserSubscriptionProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.subscriptionsLocaleCodeProvider = subscriptionsLocaleCodeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Every call creates a new view model and queries all six providers in constructor order; an
    // exception from any provider aborts construction.
    return newInstance(savedStateHandleProvider.get(), loadDeclarativeSubscriptionUseCaseProvider.get(), checkUserSubscriptionProvider.get(), restorePurchaseAgentProvider.get(), subscriptionsLocaleCodeProvider.get(), trackerProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadDeclarativeSubscriptionUseCase> loadDeclarativeSubscriptionUseCaseProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<SubscriptionsLocaleCodeProvider> subscriptionsLocaleCodeProvider,
      Provider<SubscriptionTracker> trackerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SubscriptionViewModel_Factory(savedStateHandleProvider, loadDeclarativeSubscriptionUseCaseProvider, checkUserSubscriptionProvider, restorePurchaseAgentProvider, subscriptionsLocaleCodeProvider, trackerProvider);
  }

  public static SubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadDeclarativeSubscriptionUseCase loadDeclarativeSubscriptionUseCase,
      CheckUserSubscriptionUseCase checkUserSubscriptionUseCase,
      RestorePurchaseAgent restorePurchaseAgent,
      SubscriptionsLocaleCodeProvider subscriptionsLocaleCodeProvider, SubscriptionTracker tracker) {
    // Arguments reach the constructor in parameter order, one for each of the six provider fields.
    return new SubscriptionViewModel(savedStateHandle, loadDeclarativeSubscriptionUseCase, checkUserSubscriptionUseCase, restorePurchaseAgent, subscriptionsLocaleCodeProvider, tracker);
  }
}

/*
 * Builds FaqViewModel from a FAQ repository, a restore-purchase agent and a checkout tracker. get
 * resolves all three providers on each call and hands them to newInstance, which calls the view
 * model's constructor. The repository is requested through the FaqRepository interface, so
 * whichever implementation is bound to that type is the one injected.
 */
package com.torlavio.unfold.sidemenu.presentation.faq;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.sidemenu.domain.faq.FaqRepository;
import com.torlavio.unfold.tracker.CheckoutTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqRepository> repositoryProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  public FaqViewModel_Factory(Provider<FaqRepository> repositoryProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
  }

  @Override
  public FaqViewModel get() {
    // Each call returns a new view model built from freshly resolved dependencies.
    return newInstance(repositoryProvider.get(), restorePurchaseAgentProvider.get(), checkoutTrackerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqRepository> repositoryProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider) {
    return new FaqViewModel_Factory(repositoryProvider, restorePurchaseAgentProvider, checkoutTrackerProvider);
  }

  /**
   * Lets a view model be built from ready instances without any providers.
   */
  public static FaqViewModel newInstance(FaqRepository repository,
      RestorePurchaseAgent restorePurchaseAgent, CheckoutTracker checkoutTracker) {
    return new FaqViewModel(repository, restorePurchaseAgent, checkoutTracker);
  }
}

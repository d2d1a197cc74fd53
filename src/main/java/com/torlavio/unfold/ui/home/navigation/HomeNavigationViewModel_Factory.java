/*
 * Builds HomeNavigationViewModel instances from fifteen dependency providers. create() captures
 * the providers once. Each later get() asks every provider for its current value and passes the
 * results to newInstance(), which calls the view model constructor. newInstance() alone serves
 * callers that already hold all fifteen dependencies. The factory keeps no other state and its
 * provider fields are final, so one factory can be asked for many view models.
 */
package com.torlavio.unfold.ui.home.navigation;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.sync.SyncDeltaIndicator;
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;
import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase;
import com.torlavio.unfold.util.deeplink.DeepLinkHandler;
import com.torlavio.unfold.util.deeplink.HandleDeferredDeepLinkUseCase;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNavigationViewModel_Factory implements Factory<HomeNavigationViewModel> {
  /**
   * Each field wraps one constructor dependency; nothing is resolved until get() runs, so creating
   * the factory fetches nothing.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Despite the name, this field is a Provider of RemoteFeatureConfigProvider, so get() must call
   * .get() on it; newInstance() uses the same name for the unwrapped value.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<SyncDeltaIndicator> syncDeltaIndicatorProvider;

  /**
   * Typed by the HomeNavigationTracker interface, so the view model gets whatever implementation
   * the graph binds to it rather than a fixed class.
   */
  private final Provider<HomeNavigationTracker> trackerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CreateNewProjectUseCase> createNewProjectCaseProvider;

  private final Provider<HandleDeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider;

  private final Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider;

  private final Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider;

  private final Provider<DiscoveryProductRepository> productRepositoryProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<PreferenceRepository> preferencesRepositoryProvider;

  /**
   * Private so instances come only from create(); it stores the fifteen providers in declaration
   * order and calls none of them.
   */
  private HomeNavigationViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SyncDeltaIndicator> syncDeltaIndicatorProvider,
      Provider<HomeNavigationTracker> trackerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<StoreKit> storeKitProvider,
      Provider<CreateNewProjectUseCase> createNewProjectCaseProvider,
      Provider<HandleDeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider,
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<PreferenceRepository> preferencesRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.syncDeltaIndicatorProvider = syncDeltaIndicatorProvider;
    this.trackerProvider = trackerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.storeKitProvider = storeKitProvider;
    this.createNewProjectCaseProvider = createNewProjectCaseProvider;
    this.deferredDeepLinkUseCaseProvider = deferredDeepLinkUseCaseProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.checkUserAnnualProEligibilityUseCaseProvider = checkUserAnnualProEligibilityUseCaseProvider;
    this.checkUserSubscriptionProvider = checkUserSubscriptionProvider;
    this.getFreeTrialUpsellProductIdUseCaseProvider = getFreeTrialUpsellProductIdUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeNavigationViewModel get() {
    // Arguments are evaluated left to right, so dispatchersProvider is asked first and
    // preferencesRepositoryProvider last. An exception from any provider stops the chain, skips
    // the rest and constructs no view model. Since newInstance() runs new each time, two get()
    // calls yield two distinct HomeNavigationViewModel objects even when the providers return the
    // same dependencies.
    return newInstance(dispatchersProvider.get(), remoteFeatureConfigProvider.get(), syncDeltaIndicatorProvider.get(), trackerProvider.get(), errorReporterProvider.get(), storeKitProvider.get(), createNewProjectCaseProvider.get(), deferredDeepLinkUseCaseProvider.get(), deepLinkHandlerProvider.get(), checkUserAnnualProEligibilityUseCaseProvider.get(), checkUserSubscriptionProvider.get(), getFreeTrialUpsellProductIdUseCaseProvider.get(), productRepositoryProvider.get(), templatePreviewRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks, so a null provider is
   * stored as is and only fails with a NullPointerException when get() dereferences it.
   */
  public static HomeNavigationViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SyncDeltaIndicator> syncDeltaIndicatorProvider,
      Provider<HomeNavigationTracker> trackerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<StoreKit> storeKitProvider,
      Provider<CreateNewProjectUseCase> createNewProjectCaseProvider,
      Provider<HandleDeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<GetFreeTrialUpsellProductIdUseCase> getFreeTrialUpsellProductIdUseCaseProvider,
      Provider<DiscoveryProductRepository> productRepositoryProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<PreferenceRepository> preferencesRepositoryProvider) {
    return new HomeNavigationViewModel_Factory(dispatchersProvider, remoteFeatureConfigProvider, syncDeltaIndicatorProvider, trackerProvider, errorReporterProvider, storeKitProvider, createNewProjectCaseProvider, deferredDeepLinkUseCaseProvider, deepLinkHandlerProvider, checkUserAnnualProEligibilityUseCaseProvider, checkUserSubscriptionProvider, getFreeTrialUpsellProductIdUseCaseProvider, productRepositoryProvider, templatePreviewRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that builds the view model by hand can skip
   * the providers; the parameter order is the same as in the fields and in create().
   */
  public static HomeNavigationViewModel newInstance(CoroutineDispatchers dispatchers,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      SyncDeltaIndicator syncDeltaIndicator, HomeNavigationTracker tracker,
      ErrorReporter errorReporter, StoreKit storeKit, CreateNewProjectUseCase createNewProjectCase,
      HandleDeferredDeepLinkUseCase deferredDeepLinkUseCase, DeepLinkHandler deepLinkHandler,
      CheckUserAnnualProEligibilityUseCase checkUserAnnualProEligibilityUseCase,
      CheckUserSubscriptionUseCase checkUserSubscription,
      GetFreeTrialUpsellProductIdUseCase getFreeTrialUpsellProductIdUseCase,
      DiscoveryProductRepository productRepository,
      TemplatePreviewRepository templatePreviewRepository,
      PreferenceRepository preferencesRepository) {
    // Forwards all fifteen values unchanged and without null checks. The order here must match the
    // HomeNavigationViewModel constructor, and adding a dependency means extending the
    // constructor, fields, create(), get() and this method together.
    return new HomeNavigationViewModel(dispatchers, remoteFeatureConfigProvider, syncDeltaIndicator, tracker, errorReporter, storeKit, createNewProjectCase, deferredDeepLinkUseCase, deepLinkHandler, checkUserAnnualProEligibilityUseCase, checkUserSubscription, getFreeTrialUpsellProductIdUseCase, productRepository, templatePreviewRepository, preferencesRepository);
  }
}

/*
 * Wires DeepLinkHandler for Dagger from eleven dependencies: a DeepLinkInterpreter, repositories
 * for subscriptions, planner links, bio sites and template previews, plus messaging, navigation,
 * billing, error reporting and coroutine dispatchers. create stores the eleven providers without
 * calling them. get() pulls one value from each and passes them positionally to newInstance, which
 * calls the DeepLinkHandler constructor. Because the providers are only read inside get(), none of
 * these dependencies is obtained until a handler is requested, and each request builds a new
 * handler.
 */
package com.torlavio.unfold.util.deeplink;

import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.messenger.Messenger;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository;
import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  /**
   * Each field mirrors one constructor parameter of DeepLinkHandler. Adding or removing a handler
   * dependency means changing the fields, the private constructor, create, get and newInstance
   * together.
   */
  private final Provider<DeepLinkInterpreter> interpreterProvider;

  private final Provider<ActivityReferenceProvider> activityReferenceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PlannerDeepLinkRepository> plannerDeepLinkRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<Messenger> messengerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create; it only assigns the providers and performs no
   * lookups.
   */
  private DeepLinkHandler_Factory(Provider<DeepLinkInterpreter> interpreterProvider,
      Provider<ActivityReferenceProvider> activityReferenceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlannerDeepLinkRepository> plannerDeepLinkRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider, Provider<Messenger> messengerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.interpreterProvider = interpreterProvider;
    this.activityReferenceProvider = activityReferenceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.plannerDeepLinkRepositoryProvider = plannerDeepLinkRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.messengerProvider = messengerProvider;
    this.navigatorProvider = navigatorProvider;
    this.billingFlowProvider = billingFlowProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in field order, from the
   * interpreter to the dispatchers. A provider that throws ends the call before later providers
   * are touched and before any handler exists.
   */
  @Override
  public DeepLinkHandler get() {
    return newInstance(interpreterProvider.get(), activityReferenceProvider.get(), subscriptionRepositoryProvider.get(), plannerDeepLinkRepositoryProvider.get(), bioSiteRepositoryProvider.get(), messengerProvider.get(), navigatorProvider.get(), billingFlowProvider.get(), templatePreviewRepositoryProvider.get(), errorReporterProvider.get(), dispatchersProvider.get());
  }

  /**
   * Parameter order here must match the private constructor. Because all eleven provider types
   * differ, a swapped pair fails to compile rather than quietly miswiring.
   */
  public static DeepLinkHandler_Factory create(Provider<DeepLinkInterpreter> interpreterProvider,
      Provider<ActivityReferenceProvider> activityReferenceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlannerDeepLinkRepository> plannerDeepLinkRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<Messenger> messengerProvider, Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DeepLinkHandler_Factory(interpreterProvider, activityReferenceProvider, subscriptionRepositoryProvider, plannerDeepLinkRepositoryProvider, bioSiteRepositoryProvider, messengerProvider, navigatorProvider, billingFlowProvider, templatePreviewRepositoryProvider, errorReporterProvider, dispatchersProvider);
  }

  /**
   * Builds a handler directly from already-resolved values, skipping the providers. get()
   * delegates here, so both paths share one construction call.
   */
  public static DeepLinkHandler newInstance(DeepLinkInterpreter interpreter,
      ActivityReferenceProvider activityReferenceProvider,
      SubscriptionRepository subscriptionRepository,
      PlannerDeepLinkRepository plannerDeepLinkRepository,
      BioSiteRepository bioSiteRepository, Messenger messenger,
      ActivityFeatureNavigator navigator, StoreKitBillingFlow billingFlow,
      TemplatePreviewRepository templatePreviewRepository, ErrorReporter errorReporter,
      CoroutineDispatchers dispatchers) {
    return new DeepLinkHandler(interpreter, activityReferenceProvider, subscriptionRepository, plannerDeepLinkRepository, bioSiteRepository, messenger, navigator, billingFlow, templatePreviewRepository, errorReporter, dispatchers);
  }
}

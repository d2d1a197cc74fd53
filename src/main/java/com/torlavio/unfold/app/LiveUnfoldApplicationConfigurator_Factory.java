/*
 * Builds LiveUnfoldApplicationConfigurator objects from a coroutine scope and twenty further
 * startup collaborators, among them remote-config setup, error reporting, tracking, store and
 * capability kits, push registration, notification channels, data cleanup and engagement. create
 * captures one Provider per collaborator. get resolves the scope at once and wraps each of the
 * other twenty providers in a Lazy, so none of those objects is built while the configurator is
 * constructed. The configurator decides when, and whether, each collaborator is requested by
 * calling get on its Lazy. The factory keeps no configurator between calls.
 */
package com.torlavio.unfold.app;

import com.torlavio.unfold.biosite.domain.auth.BioSiteAuthWatcher;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner;
import com.torlavio.unfold.data.appstart.UnlicensedMusicPurger;
import com.torlavio.unfold.data.auth.SentryUserAuthWatcher;
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever;
import com.torlavio.unfold.domain.remoteconfig.StatsigInitializer;
import com.torlavio.unfold.marketing.analytics.appsflyer.UnfoldAppsFlyerInitializer;
import com.torlavio.unfold.marketing.engagement.EngagementManager;
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager;
import com.torlavio.unfold.push.notification.channel.NotificationChannelManager;
import com.torlavio.unfold.push.registry.PushRegistrar;
import com.torlavio.unfold.sdui.domain.SduiInitializer;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.SystemTrackers;
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LiveUnfoldApplicationConfigurator_Factory implements Factory<LiveUnfoldApplicationConfigurator> {
  /**
   * The scope is the only dependency that get resolves eagerly; the configurator receives the
   * CoroutineScope object itself, not a Lazy.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StatsigInitializer> statsigInitializerProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<SentryUserAuthWatcher> sentryUserWatcherProvider;

  private final Provider<MonitorMetadata> monitorMetadataProvider;

  private final Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider;

  private final Provider<SystemTrackers> trackerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<WindowConfigurationMonitor> windowConfigurationMonitorProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<BioSiteAuthWatcher> bioSiteAuthWatcherProvider;

  private final Provider<UserCapabilitiesKit> userCapabilitiesKitProvider;

  private final Provider<SduiInitializer> sduiInitializerProvider;

  /**
   * Its name differs from its type, AbandonedDataCleaner; it travels in the sixteenth slot of
   * every parameter list in this class.
   */
  private final Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider;

  private final Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider;

  private final Provider<PushRegistrar> pushRegistrarProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<UnfoldAppsFlyerInitializer> appsFlyerInitializerProvider;

  private final Provider<EngagementManager> engagementManagerProvider;

  /**
   * Private, so instances come only from create; it stores all twenty-one providers without
   * calling any of them, so no collaborator is requested when the factory is built.
   */
  private LiveUnfoldApplicationConfigurator_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<StatsigInitializer> statsigInitializerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SentryUserAuthWatcher> sentryUserWatcherProvider,
      Provider<MonitorMetadata> monitorMetadataProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<SystemTrackers> trackerProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<WindowConfigurationMonitor> windowConfigurationMonitorProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<StoreKit> storeKitProvider, Provider<BioSiteAuthWatcher> bioSiteAuthWatcherProvider,
      Provider<UserCapabilitiesKit> userCapabilitiesKitProvider,
      Provider<SduiInitializer> sduiInitializerProvider,
      Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider,
      Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider,
      Provider<PushRegistrar> pushRegistrarProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<UnfoldAppsFlyerInitializer> appsFlyerInitializerProvider,
      Provider<EngagementManager> engagementManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.statsigInitializerProvider = statsigInitializerProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.sentryUserWatcherProvider = sentryUserWatcherProvider;
    this.monitorMetadataProvider = monitorMetadataProvider;
    this.deviceSpecInfoRetrieverProvider = deviceSpecInfoRetrieverProvider;
    this.trackerProvider = trackerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.windowConfigurationMonitorProvider = windowConfigurationMonitorProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
    this.bioSiteAuthWatcherProvider = bioSiteAuthWatcherProvider;
    this.userCapabilitiesKitProvider = userCapabilitiesKitProvider;
    this.sduiInitializerProvider = sduiInitializerProvider;
    this.classicEditorAbandonedDataCleanerProvider = classicEditorAbandonedDataCleanerProvider;
    this.unlicensedMusicPurgerProvider = unlicensedMusicPurgerProvider;
    this.pushRegistrarProvider = pushRegistrarProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.appsFlyerInitializerProvider = appsFlyerInitializerProvider;
    this.engagementManagerProvider = engagementManagerProvider;
  }

  /**
   * Each call produces a fresh configurator with fresh Lazy wrappers. DoubleCheck.lazy returns a
   * Lazy that calls the underlying provider at most once, on its first get, and then returns the
   * cached value under double-checked locking, so concurrent first calls still see one object. For
   * example, if the configurator calls get on its ErrorReporter Lazy three times, the provider is
   * consulted only on the first call. A second configurator from another factory get has its own
   * Lazy and consults the provider again. Collaborators the configurator never touches are never
   * requested through this path.
   */
  @Override
  public LiveUnfoldApplicationConfigurator get() {
    // scopeProvider.get() runs first and may build the scope right away; the other arguments only
    // wrap providers, so this line requests no other collaborator.
    return newInstance(scopeProvider.get(), DoubleCheck.lazy(statsigInitializerProvider), DoubleCheck.lazy(remoteFeatureConfigProvider), DoubleCheck.lazy(sentryUserWatcherProvider), DoubleCheck.lazy(monitorMetadataProvider), DoubleCheck.lazy(deviceSpecInfoRetrieverProvider), DoubleCheck.lazy(trackerProvider), DoubleCheck.lazy(errorReporterProvider), DoubleCheck.lazy(windowConfigurationMonitorProvider), DoubleCheck.lazy(networkConnectivityManagerProvider), DoubleCheck.lazy(developerSettingsRepositoryProvider), DoubleCheck.lazy(storeKitProvider), DoubleCheck.lazy(bioSiteAuthWatcherProvider), DoubleCheck.lazy(userCapabilitiesKitProvider), DoubleCheck.lazy(sduiInitializerProvider), DoubleCheck.lazy(classicEditorAbandonedDataCleanerProvider), DoubleCheck.lazy(unlicensedMusicPurgerProvider), DoubleCheck.lazy(pushRegistrarProvider), DoubleCheck.lazy(notificationChannelManagerProvider), DoubleCheck.lazy(appsFlyerInitializerProvider), DoubleCheck.lazy(engagementManagerProvider));
  }

  /**
   * Entry point for obtaining a factory. The twenty-one providers must come in the constructor's
   * parameter order. Because each slot has a distinct generic type, a swapped pair fails to
   * compile rather than miswiring at run time.
   */
  public static LiveUnfoldApplicationConfigurator_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<StatsigInitializer> statsigInitializerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SentryUserAuthWatcher> sentryUserWatcherProvider,
      Provider<MonitorMetadata> monitorMetadataProvider,
      Provider<DeviceSpecInfoRetriever> deviceSpecInfoRetrieverProvider,
      Provider<SystemTrackers> trackerProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<WindowConfigurationMonitor> windowConfigurationMonitorProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider,
      Provider<StoreKit> storeKitProvider, Provider<BioSiteAuthWatcher> bioSiteAuthWatcherProvider,
      Provider<UserCapabilitiesKit> userCapabilitiesKitProvider,
      Provider<SduiInitializer> sduiInitializerProvider,
      Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider,
      Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider,
      Provider<PushRegistrar> pushRegistrarProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<UnfoldAppsFlyerInitializer> appsFlyerInitializerProvider,
      Provider<EngagementManager> engagementManagerProvider) {
    return new LiveUnfoldApplicationConfigurator_Factory(scopeProvider, statsigInitializerProvider, remoteFeatureConfigProvider, sentryUserWatcherProvider, monitorMetadataProvider, deviceSpecInfoRetrieverProvider, trackerProvider, errorReporterProvider, windowConfigurationMonitorProvider, networkConnectivityManagerProvider, developerSettingsRepositoryProvider, storeKitProvider, bioSiteAuthWatcherProvider, userCapabilitiesKitProvider, sduiInitializerProvider, classicEditorAbandonedDataCleanerProvider, unlicensedMusicPurgerProvider, pushRegistrarProvider, notificationChannelManagerProvider, appsFlyerInitializerProvider, engagementManagerProvider);
  }

  /**
   * Builds the configurator directly from a scope the caller has already resolved and Lazy handles
   * the caller made, skipping the providers. These handles reach the constructor unchanged, so
   * whether they cache is up to the caller.
   */
  public static LiveUnfoldApplicationConfigurator newInstance(CoroutineScope scope,
      Lazy<StatsigInitializer> statsigInitializer,
      Lazy<RemoteFeatureConfigProvider> remoteFeatureConfig,
      Lazy<SentryUserAuthWatcher> sentryUserWatcher, Lazy<MonitorMetadata> monitorMetadata,
      Lazy<DeviceSpecInfoRetriever> deviceSpecInfoRetriever, Lazy<SystemTrackers> tracker,
      Lazy<ErrorReporter> errorReporter,
      Lazy<WindowConfigurationMonitor> windowConfigurationMonitor,
      Lazy<NetworkConnectivityManager> networkConnectivityManager,
      Lazy<DeveloperSettingsRepository> developerSettingsRepository, Lazy<StoreKit> storeKit,
      Lazy<BioSiteAuthWatcher> bioSiteAuthWatcher,
      Lazy<UserCapabilitiesKit> userCapabilitiesKit, Lazy<SduiInitializer> sduiInitializer,
      Lazy<AbandonedDataCleaner> classicEditorAbandonedDataCleaner,
      Lazy<UnlicensedMusicPurger> unlicensedMusicPurger, Lazy<PushRegistrar> pushRegistrar,
      Lazy<NotificationChannelManager> notificationChannelManager,
      Lazy<UnfoldAppsFlyerInitializer> appsFlyerInitializer,
      Lazy<EngagementManager> engagementManager) {
    // Argument order here is the configurator constructor's order: the scope first, then the
    // twenty Lazy collaborators from statsigInitializer to engagementManager.
    return new LiveUnfoldApplicationConfigurator(scope, statsigInitializer, remoteFeatureConfig, sentryUserWatcher, monitorMetadata, deviceSpecInfoRetriever, tracker, errorReporter, windowConfigurationMonitor, networkConnectivityManager, developerSettingsRepository, storeKit, bioSiteAuthWatcher, userCapabilitiesKit, sduiInitializer, classicEditorAbandonedDataCleaner, unlicensedMusicPurger, pushRegistrar, notificationChannelManager, appsFlyerInitializer, engagementManager);
  }
}

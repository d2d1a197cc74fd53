/*
 * Runs the release startup sequence in one coroutine on the injected scope and then sets
 * isConfigured to true, so other components can wait until the app's services are ready. Each
 * collaborator is a Dagger Lazy, so none is built until its step calls get(). Remote config comes
 * first, and the video export limit is applied only if that init reports success. Reporting,
 * internal modules, push and marketing follow in that order. The internal-module step uses a
 * remote flag to decide whether template-data-kit is configured before SDUI init; both branches
 * then initialise SDUI and cancel the pro media worker.
 */
package com.torlavio.unfold.app

import android.app.Application
import android.content.Context
import com.torlavio.unfold.biosite.domain.auth.BioSiteAuthWatcher
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.data.appstart.UnlicensedMusicPurger
import com.torlavio.unfold.data.auth.SentryUserAuthWatcher
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever
import com.torlavio.unfold.domain.remoteconfig.StatsigInitializer
import com.torlavio.unfold.marketing.analytics.appsflyer.UnfoldAppsFlyerInitializer
import com.torlavio.unfold.marketing.engagement.EngagementManager
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaWorker
import com.torlavio.unfold.push.notification.channel.NotificationChannelManager
import com.torlavio.unfold.push.registry.PushRegistrar
import com.torlavio.unfold.sdui.domain.SduiInitializer
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.SystemTrackers
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video_engine.util.Videos
import com.mellevik.templatedatakit.TemplateDataKitConfigurator
import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Configures the Unfold app for live release.
 */
@Singleton
class LiveUnfoldApplicationConfigurator @Inject constructor(
    private val scope: CoroutineScope,
    private val statsigInitializer: Lazy<StatsigInitializer>,
    private val remoteFeatureConfigProvider: Lazy<RemoteFeatureConfigProvider>,
    private val sentryUserWatcher: Lazy<SentryUserAuthWatcher>,
    private val monitorMetadata: Lazy<MonitorMetadata>,
    private val deviceSpecInfoRetriever: Lazy<DeviceSpecInfoRetriever>,
    private val tracker: Lazy<SystemTrackers>,
    private val errorReporter: Lazy<ErrorReporter>,
    private val windowConfigurationMonitor: Lazy<WindowConfigurationMonitor>,
    private val networkConnectivityManager: Lazy<NetworkConnectivityManager>,
    private val developerSettingsRepository: Lazy<DeveloperSettingsRepository>,
    private val storeKit: Lazy<StoreKit>,
    private val bioSiteAuthWatcher: Lazy<BioSiteAuthWatcher>,
    private val userCapabilitiesKit: Lazy<UserCapabilitiesKit>,
    private val sduiInitializer: Lazy<SduiInitializer>,
    private val classicEditorAbandonedDataCleaner: Lazy<AbandonedDataCleaner>,
    private val unlicensedMusicPurger: Lazy<UnlicensedMusicPurger>,
    private val pushRegistrar: Lazy<PushRegistrar>,
    private val notificationChannelManager: Lazy<NotificationChannelManager>,
    private val appsFlyerInitializer: Lazy<UnfoldAppsFlyerInitializer>,
    private val engagementManager: Lazy<EngagementManager>,
) : UnfoldApplicationConfigurator {
    companion object {
        private const val LOG_TAG = "LiveUnfoldApplicationConfigurator"
    }

    /**
     * Starts false and changes only at the end of a completed configure run; through the
     * interface, callers see it as a read-only StateFlow.
     */
    override val isConfigured = MutableStateFlow(false)

    /**
     * Returns at once, because the work runs in a launched coroutine; each call starts another
     * full run of the sequence.
     */
    override fun configure(application: Application) {
        // launch a new coroutine
        scope.launch {
            getLogger().d("Configuring app for release")

            configureDebug()
            configureStrictMode()
            // Must run before onRemoteConfigsAvailable and before the template-data-kit flag is
            // read in configureInternalModules.
            val isStatsigInitialized = statsigInitializer.get().init()
            // When init returns false, Videos.maxDuration keeps whatever value it already had.
            if (isStatsigInitialized) {
                onRemoteConfigsAvailable()
            }
            configureReporting(application)
            configureInternalModules(application)
            configurePush()
            configureMarketing(application)

            // Reached only if every earlier step returns without throwing; an exception ends the
            // coroutine and leaves the flag false.
            isConfigured.value = true
        }
    }

    /**
     * Timber.tag applies to the next log call only, so the logger is fetched again for each
     * message.
     */
    private fun getLogger() = Timber.tag(LOG_TAG)

    /**
     * Allows executing stuff that relies on **absolutely certain remote configs have been initialized.**
     * @see statsigInitializer
     */
    private fun onRemoteConfigsAvailable() {
        // Converts the configured number of seconds into a kotlin.time Duration; a config value of
        // 60 becomes 60 seconds.
        Videos.maxDuration = remoteFeatureConfigProvider.get().getUnfoldClassicEditorVideoExportMaxDurationSeconds().seconds
    }

    /**
     * Configures Reporting.
     */
    private suspend fun configureReporting(application: Application) {
        // reporting
        sentryUserWatcher.get().start()
        // Suspends while device specs are retrieved, so the window monitor and trackers start only
        // after the metadata is written.
        setMonitorMetadata(application.applicationContext)
        windowConfigurationMonitor.get().start(application)
        tracker.get().initialize()
    }

    private fun configureDebug() {
        // no-op
    }

    private fun configureStrictMode() {
        // no-op
    }

    private suspend fun configurePush() {
        pushRegistrar.get().start()
        notificationChannelManager.get().registerPendingChannels()
        // Pending channels are registered first and deleted second, in that order.
        notificationChannelManager.get().deletePendingChannels()
    }

    private fun configureMarketing(application: Application) {
        appsFlyerInitializer.get().initialize(application = application)
        engagementManager.get().initialize()
    }

    private suspend fun configureInternalModules(application: Application) {
        networkConnectivityManager.get().init()
        // Set before storeKit init so the static flag is already in place when the kit
        // initialises.
        StoreKit.debugMode = false
        storeKit.get().init()
        bioSiteAuthWatcher.get().init()
        userCapabilitiesKit.get().init()
        unlicensedMusicPurger.get().invoke()
        classicEditorAbandonedDataCleaner.get().invoke()

        // When the remote flag is off, template-data-kit is skipped entirely.
        if (!remoteFeatureConfigProvider.get().isSocialMobileSduiTemplateDatasourceEnabled()) {
            // use the legacy cache for templates
            errorReporter.get().addBreadcrumb("Using legacy templates cache instead of template-data-kit")
            sduiInitializer.get().init()
            UnfoldProMediaWorker.cancel(application)
            // Returns early so the template-data-kit steps below do not run; the two calls above
            // repeat the tail of the other branch.
            return
        }

        val templateDataKitConfigurator = TemplateDataKitConfigurator.instance(application)
        // The developer setting alone chooses the environment: true selects STAGING, and anything
        // else selects PRODUCTION.
        val useStagingApi = developerSettingsRepository.get().shouldUseStagingApis()
        val templateDataKitEnvironment = when {
            useStagingApi -> TemplateDataKitEnvironment.STAGING
            else -> TemplateDataKitEnvironment.PRODUCTION
        }

        // The result is only recorded as a breadcrumb, and SDUI init proceeds whatever it is.
        val isTemplateDataKitConfigured = templateDataKitConfigurator.configure(environment = templateDataKitEnvironment)
        errorReporter.get().addBreadcrumb("`template-data-kit` configuration result = $isTemplateDataKitConfigured")

        sduiInitializer.get().init()
        UnfoldProMediaWorker.cancel(application)
    }

    /**
     * Writes the build flavor, then the logging keys, then the SoC and performance-class values
     * into the same MonitorMetadata instance.
     */
    private suspend fun setMonitorMetadata(context: Context) {
        // send flavor
        monitorMetadata.get().setValue("app_build_flavor", "unfold")

        // configure monitoring
        Analytics.setLoggingKeys(context, monitorMetadata.get())

        // retrieve device and specs info
        val deviceInfo = deviceSpecInfoRetriever.get().retrieve(context)
        val socInfo = deviceInfo.systemOnChip
        getLogger().i("Device specs and perf class are: $deviceInfo")

        // send device info
        monitorMetadata.get().setValue("soc_manufacturer", socInfo?.manufacturer.toString())
        // When systemOnChip is null, the safe call yields null and toString() sends the text
        // "null" for both SoC fields instead of skipping them.
        monitorMetadata.get().setValue("soc_model", socInfo?.model.toString())
        // The performance class is sent in its toString() form.
        monitorMetadata.get().setValue("perf_class", deviceInfo.performanceClass.toString())
    }
}

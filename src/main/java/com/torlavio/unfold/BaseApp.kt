/*
 * Serves as the Android Application object and starts the app. onCreate stores itself as the
 * process-wide instance. Unless in a test environment, it turns on crash reporting and then runs
 * either a minimal setup for instrumented tests or the full startup: remote config, billing, user
 * capabilities, attribution, messaging, push, notification channels, trackers and optional
 * server-driven UI. None of the dependencies are stored in fields: each property getter asks Hilt
 * for AppManagerEntryPoints on every access, and onCreate reads them only after super.onCreate(),
 * which it times as the dagger init trace. The class also keeps a shared drawable cache sized to a
 * quarter of the heap and gives WorkManager its worker factory.
 */
package com.torlavio.unfold

import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.StrictMode
import android.util.LruCache
import androidx.fragment.app.DialogFragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.torlavio.unfold.data.dialog.DialogReferenceHolder
import com.torlavio.unfold.db.LegacyDbRepositories
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever
import com.torlavio.unfold.device_info.SystemOnChipInfo
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.config.RemoteConfig
import com.torlavio.unfold.domain.preference.DebugPreferences
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaWorker
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.push.notification.channel.NotificationChannelManager
import com.torlavio.unfold.push.registry.PushRegistrar
import com.torlavio.unfold.sdui.domain.SduiInitializer
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.backgroundThread
import com.torlavio.unfold.threading.multiThreadPool
import com.torlavio.unfold.tracker.SystemTrackers
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.appsflyer.AppsFlyerManager
import com.torlavio.unfold.util.braze.UnfoldBraze
import com.torlavio.unfold.util.lifecycle.ActivityReferenceProvider
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

open class BaseApp : Application(), Configuration.Provider {

    /**
     * Use only for temp dependencies accessing provided by hilt
     */
    private inline fun <reified T, U> entryPoint(getter: T.() -> U): U {
        // Looks up the entry point interface T from the application component and applies getter
        // to it; onCreate uses it once, to reach SystemTrackers.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(this, T::class.java)
        return getter(hiltEntryPoint)
    }

    /**
     * Must be set before onCreate runs, because onCreate reads it to pick the reduced test setup
     * over the full startup.
     */
    var isInstrumented: Boolean = false

    /**
     * Use for testing app without start using Bootstrap app
     * Override [isTestingEnv] in the test case scope
     */
    open fun isTestingEnv(): Boolean = false

    /**
     * Nothing is cached here, so every property below that reads through this getter calls
     * EntryPointAccessors.fromApplication again.
     */
    private val dependencyEntryPoint
        inline get() = EntryPointAccessors.fromApplication(
            this,
            AppManagerEntryPoints::class.java
        )

    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val unfoldScope: CoroutineScope
        get() = dependencyEntryPoint.unfoldScope

    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val dispatchers: CoroutineDispatchers
        get() = dependencyEntryPoint.dispatchers

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val remoteConfig: RemoteConfig
        get() = dependencyEntryPoint.remoteConfig

    private val userCapabilitiesKit: UserCapabilitiesKit
        get() = dependencyEntryPoint.userCapabilitiesKit

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val storeKit: StoreKit
        get() = dependencyEntryPoint.storeKit

    private val sduiInitializer: SduiInitializer
        get() = dependencyEntryPoint.sduiInitializer

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val legacyDbRepositories: LegacyDbRepositories
        get() = dependencyEntryPoint.legacyDbRepositories

    /**
     * Held weakly so the cache's eviction hook can inspect the front activity without keeping it
     * alive; null when the provider holds no activity.
     */
    internal val currentActivityRef: WeakReference<Activity>?
        get() = activityReferenceProvider.currentActivity

    private val activityReferenceProvider: ActivityReferenceProvider
        get() = dependencyEntryPoint.activityReferenceProvider

    /**
     * Null either when there is no reference or when the activity has already been garbage
     * collected.
     */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    private val appsFlyerManager: AppsFlyerManager
        inline get() = dependencyEntryPoint.appsFlyerManager

    private val pushRegistrar: PushRegistrar
        inline get() = dependencyEntryPoint.pushRegistrar

    private val braze: UnfoldBraze
        inline get() = dependencyEntryPoint.braze

    private val deviceSpecInfoRetriever: DeviceSpecInfoRetriever
        inline get() = dependencyEntryPoint.deviceSpecInfoProvider

    private val dialogReferenceHolder: DialogReferenceHolder
        inline get() = dependencyEntryPoint.dialogReferenceHolder

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val proFileStorage: UnfoldProFileStorage
        get() = dependencyEntryPoint.proFileStorage

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused", "DEPRECATION")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val gson: Lazy<Gson>
        get() = dependencyEntryPoint.gson

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val themeUtils: ThemeUtils
        get() = dependencyEntryPoint.themeUtils

    /**
     * Starts with no value; because the property is a var, observers attached to a replaced
     * instance stop receiving updates.
     */
    var isPaymentCancelled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This method is kept only for migration cases, please use hilt to inject this dependency
     * where is is needed
     */
    @Suppress("unused")
    @Deprecated("Avoid if possible, using it will introduce a dependency on AppManager")
    val tempLegacyInstagramDataSource: Lazy<PlannerAuthLocalDataSource>
        get() = dependencyEntryPoint.tempLegacyInstagramDataSource

    private val workerFactory: HiltWorkerFactory
        get() = dependencyEntryPoint.workerFactory

    private val buildConfigProvider: BuildConfigProvider
        get() = dependencyEntryPoint.buildConfigProvider

    @Suppress("unused")
    private val restorePurchaseAgent: RestorePurchaseAgent
        inline get() = dependencyEntryPoint.restorePurchaseAgent

    private val debugPreferences: DebugPreferences
        inline get() = dependencyEntryPoint.debugPreferences

    private val notificationChannelManager: NotificationChannelManager
        inline get() = dependencyEntryPoint.notificationChannelManager

    /**
     * Built lazily on first access and measured in kilobytes; for example, a 256 MB heap limit
     * gives 262144 KB and a cache capacity of 65536 KB.
     */
    val memoryCache: LruCache<String, Drawable> by lazy {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 4

        object : LruCache<String, Drawable>(cacheSize) {
            override fun sizeOf(key: String?, value: Drawable?): Int {
                // Reports each entry's bitmap size in KB to match the capacity units; only
                // BitmapDrawable values can be stored, since any other Drawable makes this cast
                // fail.
                return ((value as BitmapDrawable).bitmap.byteCount / 1024)
            }

            /**
             * Runs whenever an entry leaves the cache, whether by eviction, explicit removal or
             * replacement under the same key, and decides whether the old bitmap is recycled.
             */
            override fun entryRemoved(
                evicted: Boolean,
                key: String?,
                oldValue: Drawable?,
                newValue: Drawable?
            ) {
                val currentActivity: Activity? = currentActivityRef?.get()
                // While a live EditActivity is in front, only entries with a null key or a key
                // containing "-type-PREVIEW" or "-type-EXPORT" get their bitmap recycled; a key
                // such as "a-type-THUMB" leaves the cache with its bitmap untouched.
                if (currentActivity is EditActivity && !currentActivity.isDestroyed) {
                    if ((key == null) || key.contains("-type-PREVIEW") || key.contains("-type-EXPORT")) {
                        (oldValue as? BitmapDrawable)?.bitmap?.recycle()
                        super.entryRemoved(evicted, key, oldValue, newValue)
                    } else {
                        super.entryRemoved(evicted, key, oldValue, newValue)
                    }
                } else {
                    // With any other activity in front, or none, the bitmap is recycled unless its
                    // drawable still reports itself visible.
                    val value = oldValue as? BitmapDrawable
                    val bitmap = value?.bitmap

                    if ((oldValue == null) || !oldValue.isVisible) {
                        bitmap?.recycle()
                    }

                    super.entryRemoved(evicted, key, oldValue, newValue)
                }
            }
        }
    }

    override fun onCreate() {
        // Assigned before every other step so that instance is set even when the testing
        // environment returns early.
        instance = this

        // A testing environment skips the whole setup, including super.onCreate().
        if (isTestingEnv()) return

        // isReleaseOrAppCenterBuild always returns true, so crash collection is enabled in every
        // build.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isReleaseOrAppCenterBuild())
        FirebaseCrashlytics.getInstance().setCustomKey("app_build_flavor", "unfold")

        // instrumented (UI/integration) tests should not need usual setup
        if (isInstrumented) {
            // Instrumented runs only switch StoreKit to debug mode and call super.onCreate(); none
            // of the services below are started.
            StoreKit.isDebugMode = true

            super.onCreate()

        } else {
            // The trace covers only super.onCreate(), so it measures component creation alone.
            val trace = FirebasePerformance.startTrace("init_dagger")
            super.onCreate()
            trace.stop()

            // Initialized first because the sdui_enabled check at the end of onCreate reads from
            // it.
            remoteConfig.init()

            runBlocking {
                StoreKit.isDebugMode = false
            }

            // StoreKit is initialized before UserCapabilitiesKit, and that order is kept on every
            // launch.
            storeKit.init()
            userCapabilitiesKit.init()

            appsFlyerManager.initialize(this)
            braze.initialize()

            // Cancels the pro media worker on each normal launch.
            UnfoldProMediaWorker.cancel(this)

            // Uses the TikTok key supplied by the build config provider.
            TikTokOpenApiFactory.init(TikTokOpenConfig(buildConfigProvider.tiktokKey()))
            Analytics.setLoggingKeys(this)

            // Returns immediately; the device lookup runs on unfoldScope.
            addDeviceInfoToAnalytics()

            // Launched on unfoldScope so push registration does not block onCreate.
            unfoldScope.launch {
                pushRegistrar.start()
            }

            // Pending channels are registered first and pending deletions are applied after that.
            notificationChannelManager.registerPendingChannels()
            notificationChannelManager.deletePendingChannels()

            // Within this branch isInstrumented is already false, so the trackers are initialized
            // on every normal launch.
            if (!isInstrumented) {
                entryPoint<AppManagerEntryPoints, SystemTrackers> { tracker }.initialize()
            }

            // Server-driven UI starts only when the remote flag sdui_enabled is true, after remote
            // config has been initialized above.
            if (remoteConfig.getBoolean("sdui_enabled")) {
                sduiInitializer.init()
            }
        }
    }


    /**
     * Android calls onTerminate only in emulated processes, so on real devices the shared
     * background thread and pool are not shut down here.
     */
    override fun onTerminate() {
        super.onTerminate()

        backgroundThread.quit()
        multiThreadPool.shutdown()
    }

    /**
     * Passes the dialog to the shared DialogReferenceHolder so other components can reach the
     * current dialog.
     */
    fun updateCurrentDialog(dialog: DialogFragment) {
        dialogReferenceHolder.updateCurrentDialog(dialog)
    }

    private fun addDeviceInfoToAnalytics() {
        // Runs without onCreate waiting for it; if the device has no system-on-chip info, the soc
        // properties are sent as null.
        unfoldScope.launch {
            val deviceSpecInfo = deviceSpecInfoRetriever.retrieve(applicationContext)
            val soc: SystemOnChipInfo? = deviceSpecInfo.systemOnChip

            Timber.i("Device specs and perf class are: $deviceSpecInfo")

            Analytics.addProperty("soc_manufacturer", soc?.manufacturer)
            Analytics.addProperty("soc_model", soc?.model)
            Analytics.addProperty("perf_class", deviceSpecInfo.performanceClass)
        }
    }

    private fun initStrictMode() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
        )
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build()
        )
    }


    private fun isReleaseOrAppCenterBuild(): Boolean = true

    /**
     * Gives WorkManager the Hilt worker factory so workers such as UnfoldProMediaWorker are
     * created through it.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Reading instance before onCreate has run throws UninitializedPropertyAccessException, and
     * only this class can assign it.
     */
    companion object {
        // people shouldn't have major control over this
        lateinit var instance: BaseApp
            private set
    }

    /**
     * Exposes the singleton-scoped bindings this class reads, and every property getter above goes
     * through it; any new dependency must be added here before it can be read.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppManagerEntryPoints {
        val pushRegistrar: PushRegistrar
        val unfoldScope: CoroutineScope
        val dispatchers: CoroutineDispatchers
        val workerFactory: HiltWorkerFactory
        val legacyDbRepositories: LegacyDbRepositories
        val userCapabilitiesKit: UserCapabilitiesKit
        val storeKit: StoreKit
        val tempLegacyInstagramDataSource: Lazy<PlannerAuthLocalDataSource>
        val proFileStorage: UnfoldProFileStorage
        val buildConfigProvider: BuildConfigProvider
        val debugPreferences: DebugPreferences
        val deviceSpecInfoProvider: DeviceSpecInfoRetriever
        val activityReferenceProvider: ActivityReferenceProvider
        val tracker: SystemTrackers
        val appsFlyerManager: AppsFlyerManager
        val braze: UnfoldBraze
        val dialogReferenceHolder: DialogReferenceHolder
        val sduiInitializer: SduiInitializer
        val gson: Lazy<Gson>
        val remoteConfig: RemoteConfig
        val themeUtils: ThemeUtils
        val notificationChannelManager: NotificationChannelManager
        val restorePurchaseAgent: RestorePurchaseAgent
    }
}

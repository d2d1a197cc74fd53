package com.torlavio.unfold.tracker.di

import android.content.Context
import android.os.Build
import com.lorroza.android.tracker2.apptrackers.SessionManager
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.network.standInServerUrl
import com.torlavio.unfold.tracker.UserTrackingDataProvider
import com.lorroza.android.tracker2.InstallationIdProvider
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PreferencesInstallationIdProvider
import com.torlavio.unfold.tracker.TrackerUserTierProvider
import com.torlavio.unfold.tracker.internal.TrackerBuilder
import com.lorroza.android.tracker2.Tracker
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

/**
 * The app's side of the tracker library: where events are sent, what happens to the errors the
 * library meets, the installation's id, and the plain dispatcher that the repositories run their
 * work on.
 */
@Module
@InstallIn(SingletonComponent::class)
object TrackerModule {

    private const val RELEASE_TRACKING_URL = "https://tracking.company.example/v1/events"

    @Provides
    fun provideIoDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher = dispatchers.io

    /**
     * The plain dispatcher for CPU work. Not a binding: the graph's one unqualified
     * CoroutineDispatcher is the IO one above, which the repositories ask for.
     */
    fun providesDefaultDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher = dispatchers.default

    /** What every tracker of the app sends its events through (see AppTrackersModule). */
    @Provides
    @Singleton
    fun providesTrackerBuilder(
        tracker: Tracker,
        scope: CoroutineScope,
        trackerUserTierProvider: TrackerUserTierProvider,
        errorHandler: TrackerErrorHandler,
    ): TrackerBuilder = TrackerBuilder(tracker, scope, trackerUserTierProvider, errorHandler)

    /** The library's errors go to the log; the events that failed stay queued for the next run. */
    @Provides
    fun providesErrorHandler(): TrackerErrorHandler =
        TrackerErrorHandler { throwable, message -> Timber.tag("Tracker").e(throwable, message) }

    @Provides
    @Singleton
    fun providesInstallationIdProvider(@ApplicationContext context: Context): InstallationIdProvider =
        PreferencesInstallationIdProvider(context)

    /** The tracking host, or its folder of the stand-in server where the setting names one (README). */
    @Provides
    fun providesReleaseTrackingUrl(): HttpUrl =
        (standInServerUrl("tracking/")?.let { "${it}v1/events" } ?: RELEASE_TRACKING_URL).toHttpUrl()

    /**
     * What the events, the push registration and the support form say of this app and device; the
     * installation, session and signed-in user are read when they are asked for.
     */
    @Provides
    fun provideDeviceData(
        userTrackingDataProvider: UserTrackingDataProvider,
        installationIdProvider: Provider<InstallationIdProvider>,
        sessionManagerProvider: Provider<SessionManager>,
        buildConfigProvider: BuildConfigProvider,
    ): TrackingEnvironmentInfo = TrackingEnvironmentInfo(
        eventSource = "unfold-android",
        sourceEnvironment = if (buildConfigProvider.isDebugBuild()) "development" else "production",
        endUserAgent = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}); ${Build.MANUFACTURER} ${Build.MODEL}",
        deviceCategory = "mobile",
        appVersion = buildConfigProvider.versionName(),
        appBuildVersion = buildConfigProvider.versionCode().toString(),
        ownerTeam = "unfold",
        provideInstallationId = { installationIdProvider.get().installationId },
        provideSessionId = { sessionManagerProvider.get().provideSessionId() },
        provideMemberAccountId = { userTrackingDataProvider.memberAccountId() },
    )
}

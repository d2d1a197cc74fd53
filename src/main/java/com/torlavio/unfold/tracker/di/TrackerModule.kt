package com.torlavio.unfold.tracker.di

import android.content.Context
import com.lorroza.android.tracker2.InstallationIdProvider
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PreferencesInstallationIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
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

    /** The library's errors go to the log; the events that failed stay queued for the next run. */
    @Provides
    fun providesErrorHandler(): TrackerErrorHandler =
        TrackerErrorHandler { throwable, message -> Timber.tag("Tracker").e(throwable, message) }

    @Provides
    @Singleton
    fun providesInstallationIdProvider(@ApplicationContext context: Context): InstallationIdProvider =
        PreferencesInstallationIdProvider(context)

    @Provides
    fun providesReleaseTrackingUrl(): HttpUrl = RELEASE_TRACKING_URL.toHttpUrl()
}

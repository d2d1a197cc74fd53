package com.torlavio.unfold.tracker.di

import com.lorroza.android.tracker2.TrackerErrorHandler
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

/**
 * The app's side of the tracker library: where events are sent, what happens to the errors the
 * library meets, and the plain dispatcher that the repositories run their work on.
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
    fun providesReleaseTrackingUrl(): HttpUrl = RELEASE_TRACKING_URL.toHttpUrl()
}

package com.lorroza.android.tracker2.di

import android.app.Application
import com.google.gson.Gson
import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.lorroza.android.tracker2.convertor.Converter
import com.lorroza.android.tracker2.convertor.GsonEventConverterImpl
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import com.lorroza.android.tracker2.queue.RoomTrackerImpl
import com.lorroza.android.tracker2.queue.TrackerQueueRepo
import com.lorroza.android.tracker2.workmanager.WorkManagerTrackerService
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * The tracker: each event is converted to its JSON payload, queued, and a WorkManager job is
 * asked to send the queue.
 */
@Module
object TrackerLibModule {

    @Provides
    @Singleton
    fun tracker(
        queue: Provider<TrackerQueueRepo>,
        converter: Provider<Converter>,
        service: WorkManagerTrackerService,
        errorHandler: TrackerErrorHandler,
    ): Tracker = RoomTrackerImpl(
        provideQueueRepo = { lazyTrackerClient(queue) },
        providesConverter = { lazyTrackerClient(converter) },
        onNewEvent = { id -> trackerServiceCallback(service, errorHandler, id) },
    )

    @Provides
    fun converter(environmentInfo: TrackingEnvironmentInfo): Converter =
        GsonEventConverterImpl(environmentInfo, provideGson = { Gson() })

    @Provides
    @Singleton
    fun trackerService(application: Application): WorkManagerTrackerService =
        WorkManagerTrackerService(application)

    /** What the tracker's clients (queue, converter) resolve to when they are first used. */
    @JvmStatic
    fun <T> lazyTrackerClient(client: Provider<T>): T = client.get()

    /** Queues the sending job for a new event; a failure to queue it goes to the error handler. */
    @JvmStatic
    fun trackerServiceCallback(service: WorkManagerTrackerService, errorHandler: TrackerErrorHandler, id: Long) {
        runCatching { service.onNewWork(id) { message -> Timber.d(message) } }
            .onFailure { errorHandler.e(it, "Could not queue the tracker work for event $id") }
    }
}

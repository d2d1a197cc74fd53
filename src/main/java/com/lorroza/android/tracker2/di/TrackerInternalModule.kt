package com.lorroza.android.tracker2.di

import android.app.Application
import androidx.room.Room
import com.lorroza.android.tracker2.TrackerEventProcessor
import com.lorroza.android.tracker2.queue.OkHttpTrackerEventProcessorImpl
import com.lorroza.android.tracker2.queue.RoomQueueDatabase
import com.lorroza.android.tracker2.queue.RoomTrackerQueueRepoImpl
import com.lorroza.android.tracker2.queue.TrackerQueueRepo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * The tracker's event queue (a Room database) and the uploader that sends each queued event to
 * the tracking url.
 */
@Module
object TrackerInternalModule {

    @Provides
    @Singleton
    fun eventDatabase(application: Application): RoomQueueDatabase =
        Room.databaseBuilder(application, RoomQueueDatabase::class.java, DATABASE_NAME).build()

    @Provides
    @Singleton
    fun eventQueue(database: Provider<RoomQueueDatabase>): TrackerQueueRepo =
        RoomTrackerQueueRepoImpl(lazyEventDatabase(database).getQueueDao())

    @Provides
    @Singleton
    fun eventUploader(trackingUrl: HttpUrl, client: Provider<OkHttpClient>): TrackerEventProcessor =
        OkHttpTrackerEventProcessorImpl(
            trackerUrl = trackingUrl,
            log = { message -> Timber.d(message) },
            provideClient = { lazyEventUploader(client) },
        )

    /** The database, opened only when the queue is first used. */
    @JvmStatic
    fun lazyEventDatabase(database: Provider<RoomQueueDatabase>): RoomQueueDatabase = database.get()

    /** The HTTP client of the uploader, made only when the first event is sent. */
    @JvmStatic
    fun lazyEventUploader(client: Provider<OkHttpClient>): OkHttpClient = client.get()

    private const val DATABASE_NAME = "tracker_event_queue"
}

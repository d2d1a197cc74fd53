/*
 * Stores each tracked event by converting its fields into a payload string and inserting it as a
 * new queue row. The converter and repository are fetched from their providers on every call.
 */
package com.lorroza.android.tracker2.queue

import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.convertor.Converter
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This implementation of [Tracker] simply converts and saves events to a [TrackerQueueRepo](DB)
 */
class RoomTrackerImpl(
    private val provideQueueRepo: () -> TrackerQueueRepo,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val providesConverter: () -> Converter,
    private val onNewEvent: (Long) -> Unit
) : Tracker {
    override suspend fun track(
        eventSchema: String,
        actor: String,
        action: String,
        objectType: String,
        eventName: String,
        productArea: String,
        eventSpecificAttributes: Map<String, Any>
    ) {
        // Both providers run on the injected dispatcher; the conversion and the insert run in the
        // caller's own context.
        val converter = withContext(dispatcher) {
            providesConverter()
        }
        val queueRepo = withContext(dispatcher) {
            provideQueueRepo()
        }
        // The event time is taken here, when converting, separate from the row's createDate
        // default.
        val converted = converter.convert(
            eventSchema,
            actor,
            action,
            objectType,
            eventName,
            productArea,
            eventSpecificAttributes,
            Date()
        )
        // The inserted row id is handed to the listener
        queueRepo.insert(TrackerQueueRow(eventPayload = converted)).apply {
            onNewEvent(this)
        }
    }
}

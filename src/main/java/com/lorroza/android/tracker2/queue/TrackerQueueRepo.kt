/*
 * Storage contract for queued events; insert returns the row id that remove and error take.
 */
package com.lorroza.android.tracker2.queue

interface TrackerQueueRepo {
    suspend fun getAll(): List<TrackerQueueRow>
    suspend fun insert(trackerQueueRow: TrackerQueueRow): Long
    suspend fun remove(eventId: Long)
    suspend fun error(eventId: Long)
}

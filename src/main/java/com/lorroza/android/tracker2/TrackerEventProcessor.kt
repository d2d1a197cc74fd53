package com.lorroza.android.tracker2

/**
 * Sends one queued event payload; throws when it could not be delivered, so the caller keeps it
 * queued.
 */
interface TrackerEventProcessor {
    @Throws(TrackerException::class)
    suspend fun process(payload: String)
}

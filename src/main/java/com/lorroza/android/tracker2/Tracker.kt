package com.lorroza.android.tracker2

/**
 * Records one analytics event. Implementations decide where it goes (see RoomTrackerImpl, which
 * queues it for sending).
 */
interface Tracker {
    suspend fun track(
        eventSchema: String,
        actor: String,
        action: String,
        objectType: String,
        eventName: String,
        productArea: String,
        eventSpecificAttributes: Map<String, Any> = emptyMap()
    )
}

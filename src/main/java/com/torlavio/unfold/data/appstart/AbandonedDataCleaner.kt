package com.torlavio.unfold.data.appstart

/**
 * Removes the data that an editor left behind (unsaved edits, orphaned media) once the app starts.
 * The app's configurator starts it; the editors wait for it before they load a story.
 */
interface AbandonedDataCleaner {

    /** Starts the cleaning and returns at once. */
    operator fun invoke()

    /** Suspends until a cleaning run has finished. */
    suspend fun awaitCompletion()
}

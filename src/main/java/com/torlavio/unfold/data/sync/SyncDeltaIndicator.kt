package com.torlavio.unfold.data.sync

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells whether the template sync (SyncDeltaWorker) is running.
 */
interface SyncDeltaIndicator {
    val syncStateFlow: StateFlow<Boolean>
}

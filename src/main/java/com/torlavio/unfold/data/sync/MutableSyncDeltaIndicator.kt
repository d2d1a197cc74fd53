package com.torlavio.unfold.data.sync

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The side of SyncDeltaIndicator that SyncDeltaWorker sets while it syncs.
 */
interface MutableSyncDeltaIndicator : SyncDeltaIndicator {
    override val syncStateFlow: MutableStateFlow<Boolean>
}

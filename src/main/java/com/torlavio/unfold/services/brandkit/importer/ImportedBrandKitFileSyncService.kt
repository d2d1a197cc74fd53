package com.torlavio.unfold.services.brandkit.importer

import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Brings the device's brand kit in line with the Pro account once an import is processed.
 */
class ImportedBrandKitFileSyncService @Inject constructor(
    private val unfoldProMediaHandler: UnfoldProMediaHandler,
) {

    suspend fun sync() = suspendCancellableCoroutine { continuation ->
        unfoldProMediaHandler.handleMedia { if (continuation.isActive) continuation.resume(Unit) }
    }
}

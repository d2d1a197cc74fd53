/*
 * Hands one uuid's status request to the shared pollBrandKitAsset loop, along with the two
 * exceptions it throws. One is built from what it passes to onError, and the other is for a
 * timeout; both carry the uuid.
 */
package com.torlavio.unfold.services.brandkit.importer

import com.torlavio.unfold.exception.RequestBrandKitImportedFileStatusException
import com.torlavio.unfold.exception.RequestBrandKitImportedFileStatusTimeoutException
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.services.brandkit.pollBrandKitAsset
import javax.inject.Inject

/**
 * Waits until the server has processed the uploaded kit file of the import [uuid].
 */
class ImportedBrandKitFileStatusCheckService @Inject constructor(
    private val repository: UnfoldProRepository,
) {

    suspend fun awaitProcessed(uuid: String) {
        // The request is passed as a lambda, not its result, so pollBrandKitAsset can make a fresh
        // status call each time it polls.
        pollBrandKitAsset(
            request = { repository.requestBrandKitImportFileStatus(uuid) },
            onError = { RequestBrandKitImportedFileStatusException(uuid, it) },
            onTimeout = { RequestBrandKitImportedFileStatusTimeoutException(uuid) },
        )
    }
}

package com.torlavio.unfold.services.brandkit.importer

import android.net.Uri
import com.torlavio.unfold.exception.BrandKitImportAlreadyInProgressException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Checks the kit file, uploads it to the link the server gives, waits for the server to process it
 * and syncs the device's brand kit. One import at a time: a second call while one runs fails with
 * [BrandKitImportAlreadyInProgressException].
 */
class BrandKitImporter @Inject constructor(
    private val importBrandKitFileValidator: ImportBrandKitFileValidator,
    private val importBrandKitFileLinkRequestService: ImportBrandKitFileLinkRequestService,
    private val importBrandKitFileUploader: ImportBrandKitFileUploader,
    private val importedBrandKitFileSyncService: ImportedBrandKitFileSyncService,
    private val importedBrandKitFileStatusCheckService: ImportedBrandKitFileStatusCheckService,
) {
    private val inProgress = AtomicBoolean(false)

    suspend fun import(fileUri: Uri) {
        if (!inProgress.compareAndSet(false, true)) throw BrandKitImportAlreadyInProgressException
        try {
            importBrandKitFileValidator.validate(fileUri)
            val importLink = importBrandKitFileLinkRequestService.request()
            importBrandKitFileUploader.upload(fileUri, importLink.link)
            importedBrandKitFileStatusCheckService.awaitProcessed(requireNotNull(importLink.uuid))
            importedBrandKitFileSyncService.sync()
        } finally {
            inProgress.set(false)
        }
    }
}

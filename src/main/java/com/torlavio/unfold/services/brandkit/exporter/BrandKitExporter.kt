package com.torlavio.unfold.services.brandkit.exporter

import android.net.Uri
import com.torlavio.unfold.exception.BrandKitExportAlreadyInProgressException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Requests the export, waits for the exported file's URL and downloads the file. One export at a
 * time: a second call while one runs fails with [BrandKitExportAlreadyInProgressException].
 */
class BrandKitExporter @Inject constructor(
    private val exportBrandKitRequestService: ExportBrandKitRequestService,
    private val exportedBrandKitFileUrlRequestService: ExportedBrandKitFileUrlRequestService,
    private val exportedBrandKitFileDownloader: ExportedBrandKitFileDownloader,
) {
    private val inProgress = AtomicBoolean(false)

    suspend fun export(): Uri {
        if (!inProgress.compareAndSet(false, true)) throw BrandKitExportAlreadyInProgressException
        try {
            val requestLink = exportBrandKitRequestService.request()
            val fileUrl = exportedBrandKitFileUrlRequestService.request(requestLink)
            return exportedBrandKitFileDownloader.download(fileUrl)
        } finally {
            inProgress.set(false)
        }
    }
}

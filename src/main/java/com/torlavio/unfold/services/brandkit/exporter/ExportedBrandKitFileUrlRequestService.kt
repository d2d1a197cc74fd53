/*
 * Polls the request link with pollBrandKitAsset's defaults: 60 attempts two seconds apart, about
 * two minutes before RequestBrandKitExportTimeoutException. A failed request or an error status
 * becomes RequestBrandKitExportException.
 */
package com.torlavio.unfold.services.brandkit.exporter

import com.torlavio.unfold.exception.DownloadBrandKitException
import com.torlavio.unfold.exception.RequestBrandKitExportException
import com.torlavio.unfold.exception.RequestBrandKitExportTimeoutException
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.services.brandkit.isValidBrandKitLink
import com.torlavio.unfold.services.brandkit.pollBrandKitAsset
import javax.inject.Inject

/**
 * Asks the export's request link until the exported file is ready, and returns the file's URL.
 */
class ExportedBrandKitFileUrlRequestService @Inject constructor(
    private val repository: UnfoldProRepository,
) {

    suspend fun request(requestLink: String): String {
        val response = pollBrandKitAsset(
            request = { repository.requestBrandKitExportedFileUrl(requestLink) },
            onError = { RequestBrandKitExportException(it) },
            onTimeout = { RequestBrandKitExportTimeoutException },
        )
        // A finished response is still rejected when its link is not an http or https URL with a
        // host, and this is reported as a download failure.
        if (!isValidBrandKitLink(response.link)) {
            throw DownloadBrandKitException(IllegalStateException("Invalid file URL (${response.link})"))
        }
        return response.link
    }
}

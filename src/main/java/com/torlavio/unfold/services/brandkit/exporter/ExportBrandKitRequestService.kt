package com.torlavio.unfold.services.brandkit.exporter

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.InvalidLinkForBrandKitExportRequestException
import com.torlavio.unfold.exception.RequestBrandKitExportException
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.services.brandkit.isValidBrandKitLink
import javax.inject.Inject

/**
 * Starts an export of the brand kit on the server and returns the link through which the exported
 * file's URL is asked for.
 */
class ExportBrandKitRequestService @Inject constructor(
    private val repository: UnfoldProRepository,
) {

    suspend fun request(): String {
        val response = when (val result = repository.requestBrandKitExport()) {
            is UnfoldResult.Error -> throw RequestBrandKitExportException(result.throwable)
            is UnfoldResult.Success -> result.result
        }
        if (!isValidBrandKitLink(response.link)) {
            throw InvalidLinkForBrandKitExportRequestException(response.link)
        }
        return response.link
    }
}

/*
 * Turns the repository's answer to an import request into a checked response or an exception. A
 * failed call throws. A link that isValidBrandKitLink rejects throws. A null or empty uuid throws.
 * So a caller that gets a response can use both its link and its uuid.
 */
package com.torlavio.unfold.services.brandkit.importer

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.InvalidBrandKitImportLinkException
import com.torlavio.unfold.exception.RequestBrandKitImportException
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import com.torlavio.unfold.services.brandkit.isValidBrandKitLink
import javax.inject.Inject

/**
 * Asks the server for an import: the link the kit file is uploaded to, and the uuid under which its
 * processing is followed.
 */
class ImportBrandKitFileLinkRequestService @Inject constructor(
    private val repository: UnfoldProRepository,
) {

    suspend fun request(): BrandKitAssetResponse {
        val response = when (val result = repository.requestBrandKitImportFileUrl()) {
            is UnfoldResult.Error -> throw RequestBrandKitImportException(result.throwable)
            is UnfoldResult.Success -> result.result
        }
        // The link is checked before the uuid, so a response that lacks both is reported by its
        // link.
        if (!isValidBrandKitLink(response.link)) throw InvalidBrandKitImportLinkException(response.link)
        if (response.uuid.isNullOrEmpty()) {
            throw RequestBrandKitImportException(IllegalStateException("No uuid for the import"))
        }
        return response
    }
}

/*
 * Sends a downloaded-state check to either the video-template query or the collection query of a
 * lazily created TemplateDownloader, chosen by the caller's flag, passing the same id to either.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import dagger.Lazy
import javax.inject.Inject

class IsProductDownloadedUseCase @Inject constructor(
    private val productDownloader: Lazy<TemplateDownloader>,
) {

    suspend fun execute(productId: String, isVideoTemplate: Boolean): Boolean {
        return if (isVideoTemplate) {
            productDownloader.get().isVideoTemplateDownloaded(productId)
        } else {
            productDownloader.get().isCollectionDownloaded(productId)
        }
    }
}

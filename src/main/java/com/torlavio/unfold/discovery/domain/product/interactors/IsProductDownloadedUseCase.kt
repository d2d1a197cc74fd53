/*
 * Reports whether a template's files are already downloaded by asking the lazily created
 * TemplateDownloader, using the video check when isVideoTemplate is set and the collection check
 * otherwise.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader

import dagger.Lazy

import javax.inject.Inject

class IsProductDownloadedUseCase @Inject constructor(
    private val productDownloader: Lazy<TemplateDownloader>,
) {

    suspend fun execute(templateInfo: TemplateInfo): Boolean =
        if (templateInfo.isVideoTemplate)
            productDownloader.get().isVideoTemplateDownloaded(templateInfo.productId)
        else
            productDownloader.get().isCollectionDownloaded(templateInfo.productId)

}

package com.torlavio.unfold.product.preview

import com.torlavio.unfold.product.interactors.DownloadProductUseCase
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.mellevik.templatedatakit.models.TemplateModel

import kotlinx.coroutines.flow.FlowCollector

// Pairs each download state with the current page index and whether the template is a video.
class DownloadProductInteractionCollector(
    private val collector: FlowCollector<Triple<DownloadProductUseCase.DownloadState, Int, Boolean>>,
    private val currentPageIndex: Int,
    private val template: TemplateModel
) : FlowCollector<DownloadProductUseCase.DownloadState> {
    /**
     * The page index is the value captured at construction and does not follow page changes made
     * during the download.
     */
    override suspend fun emit(value: DownloadProductUseCase.DownloadState) {
        collector.emit(
            Triple(value, currentPageIndex, template.isVideoTemplate())
        )
    }
}

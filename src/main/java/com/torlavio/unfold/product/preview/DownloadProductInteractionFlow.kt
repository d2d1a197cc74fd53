/*
 * Adapts a stream of download states into triples of the state, a page index and a video-template
 * flag, both fixed when this flow is built.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.product.interactors.DownloadProductUseCase
import com.mellevik.templatedatakit.models.TemplateModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadProductInteractionFlow(
    private val source: Flow<DownloadProductUseCase.DownloadState>,
    private val currentPageIndex: Int,
    private val template: TemplateModel
) : Flow<Triple<DownloadProductUseCase.DownloadState, Int, Boolean>> {
    /**
     * Each collect subscribes to the source anew, wrapping the downstream collector so every state
     * arrives as a triple.
     */
    override suspend fun collect(collector: FlowCollector<Triple<DownloadProductUseCase.DownloadState, Int, Boolean>>) {
        source.collect(
            DownloadProductInteractionCollector(collector, currentPageIndex, template)
        )
    }
}

package com.torlavio.unfold.discovery.presentation.catalog.sections.scratch

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.tracker.ProductPage

/**
 * Listener for 'Start From Scratch' template selections.
 */
interface StartFromScratchListener {

    /**
     * Handles a selected template from StartFromScratch box.
     *
     * @param [templateInfo] Selected [StartFromScratchTemplateInfo] on the StartFromScratch box.
     * @param [productPage] [ProductPage] the selection was made on.
     */
    fun handleStartFromScratchItemSelected(templateInfo: StartFromScratchTemplateInfo, productPage: ProductPage)
}

package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldProjectTracker records them.
 */
interface ProjectTracker {
    fun userClickToRemoveWatermark(collectionId: String, templateId: String, productArea: ProductArea.CreatorToolsProject, productPage: ProductPage)
}

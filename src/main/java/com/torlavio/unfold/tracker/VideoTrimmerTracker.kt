package com.torlavio.unfold.tracker

/**
 * The events of the video trimmer; UnfoldVideoTrimmerTracker records them.
 */
interface VideoTrimmerTracker {
    fun userClickVideoTrim(productArea: ProductArea, collectionId: CollectionId, templateId: TemplateId)
}

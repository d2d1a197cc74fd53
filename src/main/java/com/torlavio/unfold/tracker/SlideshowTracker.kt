/*
 * Lists slideshow editor events, every one scoped to a creator tools project area.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldSlideshowTracker records them.
 */
interface SlideshowTracker {
    fun unfoldSlideshowUserAddMedia(productArea: ProductArea.CreatorToolsProject, photoCount: Int, videoCount: Int)
    /**
     * Adding and deleting a slideshow pass photo and video counts with template and collection
     * ids; only adding and viewing the editor also take the slideshow target type.
     */
    fun unfoldSlideshowUserAddSlideshow(productArea: ProductArea.CreatorToolsProject, photoCount: Int, videoCount: Int, templateId: String, collectionId: String, targetType: ContentType.SlideshowTarget)
    fun unfoldSlideshowUserDeleteSlideshow(productArea: ProductArea.CreatorToolsProject, photoCount: Int, videoCount: Int, templateId: String, collectionId: String)
    fun unfoldSlideshowUserOpenMediaLibrary(productArea: ProductArea.CreatorToolsProject)
    fun unfoldSlideshowUserRearrangeMedia(productArea: ProductArea.CreatorToolsProject)
    fun unfoldSlideshowUserViewsEditor(productArea: ProductArea.CreatorToolsProject, templateId: String, collectionId: String, targetType: ContentType.SlideshowTarget)
    fun unfoldUserClickSlideshow(productArea: ProductArea.CreatorToolsProject)
}

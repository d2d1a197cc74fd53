/*
 * Lists the editor page events: media, stickers, text boxes, filters, backgrounds, the overflow
 * menu and the editor onboarding. Most calls pin the area to a creator tools project subtype and
 * identify the work by story and page id.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldPageTracker records them.
 */
interface PageTracker {
    /**
     * Adding media, changing floating media order and clicking added media share story, page,
     * template and collection ids plus area and page; the first two also pass a content type.
     */
    fun userAddedMedia(storyId: String, pageId: String, templateId: String, collectionId: String, pageArea: ProductArea.CreatorToolsProject, productPage: ProductPage, contentType: ContentType)
    fun userAddedSticker(storyId: String, pageId: String, stickerId: String, objectTier: ObjectTier, pageArea: ProductArea.CreatorToolsProject)
    /**
     * Passes photo, video, unsplash and text box counts as plain Ints alongside the font id.
     */
    fun userAddedTextBox(storyId: String, pageId: String, fontId: String, templateId: String, collectionId: String, photoCount: Int, videoCount: Int, unsplashCount: Int, textBoxCount: Int, pageArea: ProductArea.CreatorToolsProject)
    fun userChangeFloatingMediaOrder(storyId: String, pageId: String, templateId: String, collectionId: String, pageArea: ProductArea.CreatorToolsProject, productPage: ProductPage, contentType: ContentType)
    fun userClickAddedMedia(storyId: String, pageId: String, templateId: String, collectionId: String, pageArea: ProductArea.CreatorToolsProject, productPage: ProductPage)
    fun userClickOverFlowMenu(pageArea: ProductArea.CreatorToolsProject)
    fun userClickOverFlowMenuOption(pageArea: ProductArea.CreatorToolsProject, option: ContentType.EditorProOptionMenu)
    fun userClickedEditBackground(pageArea: ProductArea.CreatorToolsProject)
    /**
     * Clicking and saving a filter take the same arguments, so only the method chosen tells the
     * two apart.
     */
    fun userClickedFilter(storyId: String, pageId: String, filterId: String, objectTier: ObjectTier, pageArea: ProductArea.CreatorToolsProject)
    fun userFinishOnBoarding(pageArea: ProductArea.CreatorToolsProject)
    fun userOpenedCameraFromGallery(storyId: String, pageId: String, pageArea: ProductArea.CreatorToolsProject)
    /**
     * Unlike the other calls, the two media library calls take a project id and any product area,
     * not a story id and a creator tools project area.
     */
    fun userOpenedMediaLibrary(projectId: String, pageId: String, templateId: String, collectionId: String, libraryIdentifier: ObjectIdentifier, pageArea: ProductArea)
    fun userOpenedStickersPanel(pageArea: ProductArea.CreatorToolsProject)
    fun userOpenedTextFormatting(storyId: String, pageId: String, fontId: String, pageArea: ProductArea.CreatorToolsProject)
    fun userSavedBackground(storyId: String, pageId: String, backgroundId: String, objectTier: ObjectTier, pageArea: ProductArea.CreatorToolsProject)
    fun userSavedChangesOnTextBox(storyId: String, pageId: String, fontId: String, objectTier: ObjectTier, pageArea: ProductArea.CreatorToolsProject)
    fun userSavedFilter(storyId: String, pageId: String, filterId: String, objectTier: ObjectTier, pageArea: ProductArea.CreatorToolsProject)
    /**
     * mediaCount is passed on its own, beside the photo, video and unsplash counts, and is not
     * derived from them here.
     */
    fun userSelectedMedia(projectId: String, pageId: String, templateId: String, collectionId: String, photoCount: Int, videoCount: Int, unsplashCount: Int, mediaCount: Int, contentType: ContentType, libraryIdentifier: ObjectIdentifier, pageArea: ProductArea)
    fun userStartOnBoarding(pageArea: ProductArea.CreatorToolsProject)
    fun userViewedFilters(storyId: String, pageId: String, pageArea: ProductArea.CreatorToolsProject)
}

/*
 * Covers project events: creating, renaming, duplicating and deleting projects and pages, entering
 * the editor, previewing, zooming and exporting.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldStoryTracker records them.
 */
interface StoryTracker {
    /**
     * Adding a page passes photo, video, unsplash and text box counts with the tier; deleting,
     * duplicating and swapping pass only the ids and area.
     */
    fun userAddedPage(storyId: String, pageId: String, templateId: String, collectionId: String, photoCount: Int, videoCount: Int, unsplashCount: Int, textBoxCount: Int, objectTier: ObjectTier, productArea: ProductArea.CreatorToolsProject)
    fun userCreatedStory(storyId: String, objectType: ObjectType.CreatorToolsProject)
    fun userDeleteProject(storyId: String)
    fun userDeletedPage(storyId: String, pageId: String, templateId: String, collectionId: String, productArea: ProductArea.CreatorToolsProject)
    fun userDuplicateProject(storyId: String)
    fun userDuplicatedPage(storyId: String, pageId: String, templateId: String, collectionId: String, productArea: ProductArea.CreatorToolsProject)
    /**
     * Template and collection ids may be null here, and any area is accepted, not just a creator
     * tools project.
     */
    fun userEnteredEditor(storyId: String, templateId: String?, collectionId: String?, productArea: ProductArea)
    fun userOpenedTemplateCatalog(storyId: String, productArea: ProductArea.CreatorToolsProject, objectType: ObjectType)
    fun userPreviewedStory(storyId: String, objectType: ObjectType.CreatorToolsProject, productArea: ProductArea.CreatorToolsProject)
    fun userRenamedProject(storyId: String, productArea: ProductArea, productPage: ProductPage)
    fun userSelectedExportOption(exportDestination: ExportDestination)
    /**
     * Takes every count of the exported content separately; the template, collection and page ids,
     * video length, watermark flag, track list and transition mode and speed may each be null.
     * With this many Int arguments of one type, pass them by name so counts are not swapped.
     */
    fun userSuccessfullyExportedContent(productArea: ProductArea, templateId: String?, collectionId: String?, projectId: String, pageId: String?, exportType: ExportType, exportDestination: ExportDestination, contentType: ContentType, pageCount: Int, mediaCount: Int, photoCount: Int, videoCount: Int, floatingMediaCount: Int, slideshowCount: Int, unsplashCount: Int, animatedStickerCount: Int, staticStickerCount: Int, textBoxCount: Int, countOfSoundTracks: Int, exportFileTypes: Array<String>, videoLengthInSeconds: Double?, hasUnfoldWatermark: Boolean?, trackIds: List<String>?, mode: TransitionMode?, speed: TransitionSpeed?)
    fun userSwappedTemplate(storyId: String, pageId: String, templateId: String, collectionId: String, productArea: ProductArea.CreatorToolsProject)
    fun userViewedExportOptions(productArea: ProductArea, storyId: String, pageId: String, exportType: ExportType, photoCount: Int, videoCount: Int, unsplashCount: Int, textBoxCount: Int)
    fun userZoomCanvas(storyId: String, pageId: String, zoomState: ObjectIdentifier.ZoomState)
}

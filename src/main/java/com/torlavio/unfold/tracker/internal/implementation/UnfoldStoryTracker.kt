/*
 * Translates story and project editing actions into CustomEvent records and hands each one to the
 * injected track function, synchronously, one event per method call. Each method fixes the event
 * name, actor and action, and usually the product page. The identifiers, counts and sometimes the
 * product area or object type come from the caller. Raw strings and integers are wrapped into
 * typed metadata objects such as StoryId, PageId and the count wrappers before they go into the
 * metadata array. The class keeps no state besides the track function, so no call order is
 * required, and only the export method filters out absent values.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.AnimatedStickerCount
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.ExportType
import com.torlavio.unfold.tracker.ExportedFileTypes
import com.torlavio.unfold.tracker.FloatingMediaCount
import com.torlavio.unfold.tracker.HasUnfoldWatermark
import com.torlavio.unfold.tracker.MediaCount
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectTier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PageCount
import com.torlavio.unfold.tracker.PageId
import com.torlavio.unfold.tracker.PhotoCount
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SlideshowCount
import com.torlavio.unfold.tracker.StaticStickerCount
import com.torlavio.unfold.tracker.StoryId
import com.torlavio.unfold.tracker.StoryTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TextBoxCount
import com.torlavio.unfold.tracker.TrackCount
import com.torlavio.unfold.tracker.TrackIds
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.tracker.TransitionMode
import com.torlavio.unfold.tracker.TransitionSpeed
import com.torlavio.unfold.tracker.UnsplashCount
import com.torlavio.unfold.tracker.VideoCount
import com.torlavio.unfold.tracker.VideoLengthSeconds

/**
 * Every method below calls this function exactly once, with the event it just built.
 */
class UnfoldStoryTracker(
    private val track: (TrackableEvent) -> Unit
) : StoryTracker {

    /**
     * Records a page being added, together with a snapshot of its content counts. The counts are
     * passed through as given, so zero or negative values reach the event unchanged.
     */
    override fun userAddedPage(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        photoCount: Int,
        videoCount: Int,
        unsplashCount: Int,
        textBoxCount: Int,
        objectTier: ObjectTier,
        productArea: ProductArea.CreatorToolsProject,
    ) {
        // productPage is fixed at Home whatever product area the caller passes. The ObjectTier
        // argument goes into metadata directly, after the eight wrapped identifiers and counts.
        track(
            CustomEvent(
                name = EventName("unfold_user_add_page"),
                actor = Actor.User,
                action = Action.Add,
                productArea = productArea,
                objectType = ObjectType.Page,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId),
                    PageId(pageId = pageId),
                    PhotoCount(count = photoCount),
                    VideoCount(count = videoCount),
                    UnsplashCount(count = unsplashCount),
                    TextBoxCount(count = textBoxCount),
                    objectTier
                )
            )
        )
    }

    /**
     * The object type comes from the caller but is limited to the CreatorToolsProject subtype. The
     * product area and page are both fixed at Home.
     */
    override fun userCreatedStory(
        storyId: String,
        objectType: ObjectType.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_create_home_template"),
                actor = Actor.User,
                action = Action.Create,
                productArea = ProductArea.Home,
                objectType = objectType,
                productPage = ProductPage.Home,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * Project-level delete and duplicate are recorded as a Click on a Button in the Projects area.
     * The page-level methods instead use the Delete and Duplicate actions on a Page.
     */
    override fun userDeleteProject(
        storyId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_delete_project"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Projects,
                objectType = ObjectType.Button,
                productPage = ProductPage.Projects,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * Carries the same four identifiers, in the same order, as userDuplicatedPage and
     * userSwappedTemplate: story, template, collection, page.
     */
    override fun userDeletedPage(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        productArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_delete_page"),
                actor = Actor.User,
                action = Action.Delete,
                productArea = productArea,
                objectType = ObjectType.Page,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId),
                    PageId(pageId = pageId)
                )
            )
        )
    }

    /**
     * Mirrors userDeleteProject and differs only in the event name.
     */
    override fun userDuplicateProject(
        storyId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_duplicate_project"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.Projects,
                objectType = ObjectType.Button,
                productPage = ProductPage.Projects,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * Same metadata shape as userDeletedPage; only the event name and the Duplicate action differ.
     * The product area comes from the caller while the page stays Home.
     */
    override fun userDuplicatedPage(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        productArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_duplicate_page"),
                actor = Actor.User,
                action = Action.Duplicate,
                productArea = productArea,
                objectType = ObjectType.Page,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId),
                    PageId(pageId = pageId)
                )
            )
        )
    }

    /**
     * templateId and collectionId may be null here, but they are still wrapped. The event
     * therefore always carries three metadata entries, and a wrapper holds the null.
     */
    override fun userEnteredEditor(
        storyId: String,
        templateId: String?,
        collectionId: String?,
        productArea: ProductArea
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_enter_regular-editor"),
                actor = Actor.User,
                action = Action.Enter,
                productArea = productArea,
                objectType = ObjectType.Editor,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId)
                )
            )
        )
    }

    /**
     * Both productArea and objectType come from the caller, while the page is fixed at
     * TemplateCatalog.
     */
    override fun userOpenedTemplateCatalog(
        storyId: String,
        productArea: ProductArea.CreatorToolsProject,
        objectType: ObjectType
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_open_template-catalog"),
                actor = Actor.User,
                action = Action.Open,
                productArea = productArea,
                objectType = objectType,
                productPage = ProductPage.TemplateCatalog,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * Recorded on the StoryPreviewPopUp page with the Preview action; the area and object type
     * both come from the caller.
     */
    override fun userPreviewedStory(
        storyId: String,
        objectType: ObjectType.CreatorToolsProject,
        productArea: ProductArea.CreatorToolsProject,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_preview_content"),
                actor = Actor.User,
                action = Action.Preview,
                productArea = productArea,
                objectType = objectType,
                productPage = ProductPage.StoryPreviewPopUp,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * The only method in this class that takes the product page from the caller, with the object
     * type fixed at Title.
     */
    override fun userRenamedProject(
        storyId: String,
        productArea: ProductArea,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_rename_project"),
                actor = Actor.User,
                action = Action.Edit,
                productArea = productArea,
                objectType = ObjectType.Title,
                productPage = productPage,
                metadata = arrayOf(StoryId(storyId = storyId))
            )
        )
    }

    /**
     * Builds the largest event in the class, with up to 24 metadata entries describing the
     * exported project. These cover its content counts, file types, duration, watermark and
     * transition settings. The projectId argument is stored under StoryId, so it lines up with the
     * storyId used by the other events.
     */
    override fun userSuccessfullyExportedContent(
        productArea: ProductArea,
        templateId: String?,
        collectionId: String?,
        projectId: String,
        pageId: String?,
        exportType: ExportType,
        exportDestination: ExportDestination,
        contentType: ContentType,
        pageCount: Int,
        mediaCount: Int,
        photoCount: Int,
        videoCount: Int,
        floatingMediaCount: Int,
        slideshowCount: Int,
        unsplashCount: Int,
        animatedStickerCount: Int,
        staticStickerCount: Int,
        textBoxCount: Int,
        countOfSoundTracks: Int,
        exportFileTypes: Array<String>,
        videoLengthInSeconds: Double?,
        hasUnfoldWatermark: Boolean?,
        trackIds: List<String>?,
        mode: TransitionMode?,
        speed: TransitionSpeed?
    ) {
        // The array is typed TrackableMetadata? so nullable entries can be listed and then dropped
        // by filterNotNull. Only trackIds, mode and speed can be null at this level. The nullable
        // templateId, collectionId, pageId, videoLengthInSeconds and hasUnfoldWatermark are
        // wrapped first, so their wrappers stay even when they hold null. For example, with
        // trackIds, mode and speed all null, the 24 entries shrink to 21.
        track(
            CustomEvent(
                name = EventName("unfold_user_export_content"),
                actor = Actor.User,
                action = Action.Export,
                productArea = productArea,
                objectType = ObjectType.Content,
                productPage = ProductPage.ExportPopUp,
                metadata = arrayOf<TrackableMetadata?>(
                    StoryId(storyId = projectId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId),
                    exportType,
                    exportDestination,
                    contentType,
                    PageId(pageId = pageId),
                    PageCount(count = pageCount),
                    MediaCount(count = mediaCount),
                    PhotoCount(count = photoCount),
                    VideoCount(count = videoCount),
                    FloatingMediaCount(count = floatingMediaCount),
                    SlideshowCount(count = slideshowCount),
                    UnsplashCount(count = unsplashCount),
                    AnimatedStickerCount(count = animatedStickerCount),
                    StaticStickerCount(count = staticStickerCount),
                    TextBoxCount(count = textBoxCount),
                    TrackCount(count = countOfSoundTracks),
                    ExportedFileTypes(fileTypes = exportFileTypes),
                    VideoLengthSeconds(seconds = videoLengthInSeconds),
                    HasUnfoldWatermark(hasUnfoldWatermark = hasUnfoldWatermark),
                    trackIds?.let { TrackIds(trackIds = it) },
                    mode,
                    speed
                ).filterNotNull().toTypedArray()
            )
        )
    }

    /**
     * Recorded as a Swap on a Template rather than on a Page, with productPage fixed at Home.
     */
    override fun userSwappedTemplate(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        productArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_swap_template"),
                actor = Actor.User,
                action = Action.Swap,
                productArea = productArea,
                objectType = ObjectType.Template,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    TemplateId(templateId = templateId),
                    CollectionId(collectionId = collectionId),
                    PageId(pageId = pageId)
                )
            )
        )
    }

    /** The destination that the user picked on the export sheet, before the export starts. */
    override fun userSelectedExportOption(exportDestination: ExportDestination) {
        // The product area is fixed at StoryEditor here, whichever editor the selection came from.
        // The destination is the only metadata entry.
        track(
            CustomEvent(
                name = EventName("unfold_user_select_export_option"),
                actor = Actor.User,
                action = Action.Select,
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                objectType = ObjectType.ExportOptions,
                productPage = ProductPage.ExportPopUp,
                metadata = arrayOf(exportDestination)
            )
        )
    }

    /**
     * Shares the ExportPopUp page with the export and selection events. It carries only the story,
     * page, export type and four content counts, and no export destination.
     */
    override fun userViewedExportOptions(
        productArea: ProductArea,
        storyId: String,
        pageId: String,
        exportType: ExportType,
        photoCount: Int,
        videoCount: Int,
        unsplashCount: Int,
        textBoxCount: Int
    ) {
        // The metadata has exactly seven entries, none of them nullable, so no filtering step is
        // needed.
        track(
            CustomEvent(
                name = EventName("unfold_user_view_export_options"),
                actor = Actor.User,
                action = Action.View,
                productArea = productArea,
                objectType = ObjectType.ExportOptions,
                productPage = ProductPage.ExportPopUp,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    PageId(pageId = pageId),
                    exportType,
                    PhotoCount(count = photoCount),
                    VideoCount(count = videoCount),
                    UnsplashCount(count = unsplashCount),
                    TextBoxCount(count = textBoxCount)
                )
            )
        )
    }

    /**
     * The zoom state is an ObjectIdentifier subtype and goes into metadata directly, after the
     * story and page ids. The area is fixed at StartFromScratchEditor and the page at Home.
     */
    override fun userZoomCanvas(
        storyId: String,
        pageId: String,
        zoomState: ObjectIdentifier.ZoomState
    ) {
        // Recorded as a Click on a Button, like the project-level actions, rather than with a
        // zoom-specific action.
        track(
            CustomEvent(
                name = EventName("unfold_user_zoom_canvas"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CreatorToolsProject.StartFromScratchEditor,
                objectType = ObjectType.Button,
                productPage = ProductPage.Home,
                metadata = arrayOf(
                    StoryId(storyId = storyId),
                    PageId(pageId = pageId),
                    zoomState,
                )
            )
        )
    }
}

/*
 * Turns each story-editor interaction into a CustomEvent and passes it to the track function
 * injected at construction, which is the class's only state. Every method builds its event the
 * same way: a fixed EventName string, Actor.User, an Action, an ObjectType and a ProductPage, then
 * unnamed values wrapped from the caller's arguments. Raw strings become typed values such as
 * StoryId, PageId or DesignObjectId, and counts become PhotoCount, VideoCount and similar
 * wrappers. Calls are independent and need no order; userAddedTextBox is the one method that emits
 * two events per call.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.MediaCount
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectTier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PageId
import com.torlavio.unfold.tracker.PageTracker
import com.torlavio.unfold.tracker.PhotoCount
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.StoryId
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TextBoxCount
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.tracker.UnsplashCount
import com.torlavio.unfold.tracker.VideoCount

/**
 * Holds only the track callback, so whatever that function does (send, queue, record in a test)
 * decides what happens to each event; nothing here catches its exceptions, so a throwing callback
 * fails the calling method, and in userAddedTextBox a throw on the first event stops the second.
 */
class UnfoldPageTracker(
    private val track: ((TrackableEvent) -> Unit)
) : PageTracker {
    /**
     * Product page and content type come from the caller rather than being fixed, so the same
     * event name can be reported from different screens; the trailing unnamed values are attached
     * in the order listed.
     */
    override fun userAddedMedia(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        pageArea: ProductArea.CreatorToolsProject,
        productPage: ProductPage,
        contentType: ContentType
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_add_floating-media"),
                actor = Actor.User,
                action = Action.Add,
                productArea = pageArea,
                objectType = ObjectType.FloatingMedia,
                productPage = productPage,
                StoryId(storyId),
                PageId(pageId),
                TemplateId(templateId),
                CollectionId(collectionId),
                contentType
            )
        )
    }

    /**
     * Reports Action.Click under a click_sticker event name with the page fixed to
     * PageOptionsMenu; stickerId is wrapped as DesignObjectId, the same wrapper other methods use
     * for font, filter and background ids, so ObjectType is what tells them apart.
     */
    override fun userAddedSticker(
        storyId: String,
        pageId: String,
        stickerId: String,
        objectTier: ObjectTier,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_story-editor_sticker"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Sticker,
                productPage = ProductPage.PageOptionsMenu,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(stickerId),
                objectTier
            )
        )
    }

    /**
     * Emits two events back to back for one call, so consumers counting additions see two records
     * per text box: first an Add on PageOptionsMenu without template or collection ids, then a
     * Click on TextViewPage that carries them. Counts are wrapped as given, with no range check,
     * so a negative or zero count passes through unchanged.
     */
    override fun userAddedTextBox(
        storyId: String,
        pageId: String,
        fontId: String,
        templateId: String,
        collectionId: String,
        photoCount: Int,
        videoCount: Int,
        unsplashCount: Int,
        textBoxCount: Int,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_add_story-editor_text-box"),
                actor = Actor.User,
                action = Action.Add,
                productArea = pageArea,
                objectType = ObjectType.TextBox,
                productPage = ProductPage.PageOptionsMenu,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(fontId),
                PhotoCount(photoCount),
                VideoCount(videoCount),
                UnsplashCount(unsplashCount),
                TextBoxCount(textBoxCount)
            )
        )

        // The second event repeats the story, page, font and count values from the first and adds
        // TemplateId and CollectionId; for example photoCount 2 appears as PhotoCount(2) in both
        // events.
        track(
            CustomEvent(
                name = EventName("unfold_user_click_add_text"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.TextBox,
                productPage = ProductPage.TextViewPage,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(fontId),
                TemplateId(templateId),
                CollectionId(collectionId),
                PhotoCount(photoCount),
                VideoCount(videoCount),
                UnsplashCount(unsplashCount),
                TextBoxCount(textBoxCount)
            )
        )
    }

    /**
     * Carries the same values in the same order as userAddedMedia, including the caller-supplied
     * page and content type; only the event name and Action.Change differ, so the two can be
     * compared field for field.
     */
    override fun userChangeFloatingMediaOrder(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        pageArea: ProductArea.CreatorToolsProject,
        productPage: ProductPage,
        contentType: ContentType,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_change_floating-media_order"),
                actor = Actor.User,
                action = Action.Change,
                productArea = pageArea,
                objectType = ObjectType.FloatingMedia,
                productPage = productPage,
                StoryId(storyId),
                PageId(pageId),
                TemplateId(templateId),
                CollectionId(collectionId),
                contentType
            )
        )
    }

    /**
     * Records the tap on the add control rather than the added item, which is why ObjectType is
     * Button and no content type is attached, unlike userAddedMedia.
     */
    override fun userClickAddedMedia(
        storyId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        pageArea: ProductArea.CreatorToolsProject,
        productPage: ProductPage,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_add_floating-media"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Button,
                productPage = productPage,
                StoryId(storyId),
                PageId(pageId),
                TemplateId(templateId),
                CollectionId(collectionId)
            )
        )
    }

    /**
     * Takes only the product area, so the event has no story or page ids and cannot be tied to a
     * specific page.
     */
    override fun userClickOverFlowMenu(pageArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_overflow_menu"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Screen,
                productPage = ProductPage.OverflowMenu
            )
        )
    }

    /**
     * The chosen option is the only attached value, and its type restricts it to
     * ContentType.EditorProOptionMenu entries; the action is Click even though the event name uses
     * select.
     */
    override fun userClickOverFlowMenuOption(
        pageArea: ProductArea.CreatorToolsProject,
        option: ContentType.EditorProOptionMenu,
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_select_overflow_menu"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Screen,
                productPage = ProductPage.OverflowMenu,
                option
            )
        )
    }

    /**
     * Fixed to ProductPage.CollectionPopUp and carries no ids; the later save is reported
     * separately by userSavedBackground with full ids.
     */
    override fun userClickedEditBackground(pageArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_edit_background"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Background,
                productPage = ProductPage.CollectionPopUp
            )
        )
    }

    /**
     * Pairs with userSavedFilter: both use ObjectType.Filter on FilterMenu with the same four
     * values, and the event name and action (Click here, Save there) are what separate a tap from
     * a confirmed choice.
     */
    override fun userClickedFilter(
        storyId: String,
        pageId: String,
        filterId: String,
        objectTier: ObjectTier,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_story-editor_filter"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Filter,
                productPage = ProductPage.FilterMenu,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(filterId),
                objectTier
            )
        )
    }

    /**
     * Uses Action.Click, while the matching userStartOnBoarding uses Action.View; both are fixed
     * to ProductPage.StoryEditor and ObjectType.Onboarding.
     */
    override fun userFinishOnBoarding(pageArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_finish_template_onboarding"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Onboarding,
                productPage = ProductPage.StoryEditor
            )
        )
    }

    /**
     * Reported from ProductPage.MediaPicker with Action.Open and only story and page ids attached.
     */
    override fun userOpenedCameraFromGallery(
        storyId: String,
        pageId: String,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_open_story-editor_camera"),
                actor = Actor.User,
                action = Action.Open,
                productArea = pageArea,
                objectType = ObjectType.Camera,
                productPage = ProductPage.MediaPicker,
                StoryId(storyId),
                PageId(pageId)
            )
        )
    }

    /**
     * Accepts the wider ProductArea type instead of CreatorToolsProject, so it can be called from
     * other areas. projectId is wrapped as StoryId, and libraryIdentifier is attached first, ahead
     * of the ids, unlike userSelectedMedia where it comes last.
     */
    override fun userOpenedMediaLibrary(
        projectId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        libraryIdentifier: ObjectIdentifier,
        pageArea: ProductArea
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_open_media-library"),
                actor = Actor.User,
                action = Action.Open,
                productArea = pageArea,
                objectType = ObjectType.MediaLibrary,
                productPage = ProductPage.MediaView,
                libraryIdentifier,
                StoryId(projectId),
                PageId(pageId),
                TemplateId(templateId),
                CollectionId(collectionId)
            )
        )
    }

    /**
     * Despite opening a panel, this reports a Click with a click_add_sticker name on
     * PageOptionsMenu and attaches no ids, so individual sticker choices are only identified by
     * userAddedSticker.
     */
    override fun userOpenedStickersPanel(pageArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_add_sticker"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Sticker,
                productPage = ProductPage.PageOptionsMenu
            )
        )
    }

    /**
     * Uses Action.View on ProductPage.TextView; fontId is the only detail of the text box that is
     * sent.
     */
    override fun userOpenedTextFormatting(
        storyId: String,
        pageId: String,
        fontId: String,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_view_story-editor_text-view"),
                actor = Actor.User,
                action = Action.View,
                productArea = pageArea,
                objectType = ObjectType.TextBox,
                productPage = ProductPage.TextView,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(fontId)
            )
        )
    }

    /**
     * Reported on PageOptionsMenu, while the edit entry point in userClickedEditBackground is
     * reported on CollectionPopUp; backgroundId is wrapped as DesignObjectId and sent with the
     * caller's tier.
     */
    override fun userSavedBackground(
        storyId: String,
        pageId: String,
        backgroundId: String,
        objectTier: ObjectTier,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_save_story-editor_background"),
                actor = Actor.User,
                action = Action.Save,
                productArea = pageArea,
                objectType = ObjectType.Background,
                productPage = ProductPage.PageOptionsMenu,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(backgroundId),
                objectTier
            )
        )
    }

    /**
     * Shares ProductPage.TextView with userOpenedTextFormatting, so a View followed by a Save for
     * the same font id marks one completed editing session.
     */
    override fun userSavedChangesOnTextBox(
        storyId: String,
        pageId: String,
        fontId: String,
        objectTier: ObjectTier,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_save_story-editor_text-box"),
                actor = Actor.User,
                action = Action.Save,
                productArea = pageArea,
                objectType = ObjectType.TextBox,
                productPage = ProductPage.TextView,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(fontId),
                objectTier
            )
        )
    }

    /**
     * Same value layout as userClickedFilter; only the event name and Action.Save differ.
     */
    override fun userSavedFilter(
        storyId: String,
        pageId: String,
        filterId: String,
        objectTier: ObjectTier,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_save_story-editor_filter"),
                actor = Actor.User,
                action = Action.Save,
                productArea = pageArea,
                objectType = ObjectType.Filter,
                productPage = ProductPage.FilterMenu,
                StoryId(storyId),
                PageId(pageId),
                DesignObjectId(filterId),
                objectTier
            )
        )
    }

    /**
     * Sends the most values of any method here. MediaCount is wrapped separately from the photo,
     * video and Unsplash counts, and the code does not check that they agree; for example 1, 2, 0
     * with mediaCount 3 is sent exactly as given. Like userOpenedMediaLibrary, it takes the wider
     * ProductArea and wraps projectId as StoryId.
     */
    override fun userSelectedMedia(
        projectId: String,
        pageId: String,
        templateId: String,
        collectionId: String,
        photoCount: Int,
        videoCount: Int,
        unsplashCount: Int,
        mediaCount: Int,
        contentType: ContentType,
        libraryIdentifier: ObjectIdentifier,
        pageArea: ProductArea
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_select_media"),
                actor = Actor.User,
                action = Action.Select,
                productArea = pageArea,
                objectType = ObjectType.Media,
                productPage = ProductPage.MediaPicker,
                StoryId(projectId),
                PageId(pageId),
                TemplateId(templateId),
                CollectionId(collectionId),
                PhotoCount(photoCount),
                VideoCount(videoCount),
                UnsplashCount(unsplashCount),
                MediaCount(mediaCount),
                contentType,
                libraryIdentifier
            )
        )
    }

    /**
     * Marks the start of onboarding with Action.View on the same page and object type as
     * userFinishOnBoarding, so the two names pair as start and finish.
     */
    override fun userStartOnBoarding(pageArea: ProductArea.CreatorToolsProject) {
        track(
            CustomEvent(
                name = EventName("unfold_user_start_template_onboarding"),
                actor = Actor.User,
                action = Action.View,
                productArea = pageArea,
                objectType = ObjectType.Onboarding,
                productPage = ProductPage.StoryEditor
            )
        )
    }

    /**
     * Sends ObjectType.Filters, not the Filter type used by the other filter methods, on
     * ProductPage.MediaView with Action.Click, under a media-view event name; only story and page
     * ids are attached.
     */
    override fun userViewedFilters(
        storyId: String,
        pageId: String,
        pageArea: ProductArea.CreatorToolsProject
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_view_story-editor_media-view"),
                actor = Actor.User,
                action = Action.Click,
                productArea = pageArea,
                objectType = ObjectType.Filters,
                productPage = ProductPage.MediaView,
                StoryId(storyId),
                PageId(pageId)
            )
        )
    }
}

/*
 * Turns video editor interactions into analytics events. The class receives three collaborators
 * through its internal constructor: a story tracker, a project tracker and a track function. Most
 * methods build one CustomEvent with fixed actor, action, object type, product area and page, plus
 * metadata taken from the arguments, and pass it to track straight away. Two methods hand off to
 * other trackers instead: watermark removal goes to projectTracker and export goes to
 * storyTracker. The class keeps no mutable state, so the methods can be called in any order.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.ClipTransition
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.ExportType
import com.torlavio.unfold.tracker.MediaCount
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectIdentifier.VideoEditorIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PhotoCount
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.ProjectTracker
import com.torlavio.unfold.tracker.StoryId
import com.torlavio.unfold.tracker.StoryTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TransitionMode
import com.torlavio.unfold.tracker.TransitionSpeed
import com.torlavio.unfold.tracker.VideoCount
import com.torlavio.unfold.tracker.VideoEditorTracker

/**
 * Implements VideoEditorTracker by building each event here and leaving delivery to the injected
 * track function. Because the constructor is internal, callers outside this module cannot create
 * it directly.
 */
class UnfoldVideoEditorTracker internal constructor(
    private val storyTracker: StoryTracker,
    private val projectTracker: ProjectTracker,
    private val track: (trackable: TrackableEvent) -> Unit
) : VideoEditorTracker {

    /**
     * Forwards to the project tracker instead of building a CustomEvent here. It passes the
     * VideoTemplate area and the Editor page, so this click is recorded with the same context as
     * the other editor events.
     */
    override fun userClickToRemoveWatermark(collectionId: String, templateId: String) {
        projectTracker.userClickToRemoveWatermark(
            collectionId,
            templateId,
            ProductArea.CreatorToolsProject.VideoTemplate,
            ProductPage.VideoEditorPage.Editor
        )
    }

    /**
     * Records the saved transition with seven metadata entries in a fixed order: collection,
     * template, category, transition id, speed, colour flag and direction. The nullable category,
     * speed and direction arguments are wrapped without any null check in this method.
     */
    override fun userClickSaveTransition(
        collectionId: String,
        templateId: String,
        transitionCategory: String?,
        transitionId: String,
        speed: String?,
        isColorChanged: Boolean,
        direction: String?
    ) {
        // The product area is StartFromScratch, unlike the VideoTemplate area used by most other
        // editor events in this class. Changing it would move these events into a different area
        // grouping.
        track(
            CustomEvent(
                name = EventName("unfold_user_save_clip_transition"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CreatorToolsProject.StartFromScratch,
                objectType = ObjectType.Button,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    CollectionId(collectionId = collectionId),
                    TemplateId(templateId = templateId),
                    ClipTransition.Collection(
                        category = transitionCategory
                    ),
                    ClipTransition.Template(
                        templateName = transitionId
                    ),
                    ClipTransition.Speed(
                        speed = speed
                    ),
                    ClipTransition.ColorChanged(
                        isColorChanged = isColorChanged
                    ),
                    ClipTransition.Direction(
                        direction = direction
                    )
                )
            )
        )
    }

    /**
     * Builds the same metadata as userClickSaveTransition, in the same order, but under a
     * different event name. Downstream, the event name alone tells a single save apart from an
     * apply-to-all.
     */
    override fun userClickTransitionApplyToAll(
        collectionId: String,
        templateId: String,
        category: String?,
        transitionId: String,
        speed: String?,
        isColorChanged: Boolean,
        direction: String?
    ) {
        // The transition id goes into ClipTransition.Template as templateName, and category goes
        // into ClipTransition.Collection. This matches how the save event wraps the same values.
        track(
            CustomEvent(
                name = EventName("unfold_user_apply_all_clip_transition"),
                actor = Actor.User,
                action = Action.Click,
                productArea = ProductArea.CreatorToolsProject.StartFromScratch,
                objectType = ObjectType.Button,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    CollectionId(collectionId = collectionId),
                    TemplateId(templateId = templateId),
                    ClipTransition.Collection(
                        category = category
                    ),
                    ClipTransition.Template(
                        templateName = transitionId
                    ),
                    ClipTransition.Speed(
                        speed = speed
                    ),
                    ClipTransition.ColorChanged(
                        isColorChanged = isColorChanged
                    ),
                    ClipTransition.Direction(
                        direction = direction
                    )
                )
            )
        )
    }

    /**
     * Sends only the collection and template ids, as positional arguments. It uses the same
     * StartFromScratch area as the other transition events.
     */
    override fun userClickAddTransition(
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_add_clip_transition"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Button,
                productArea = ProductArea.CreatorToolsProject.StartFromScratch,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(CollectionId(collectionId), TemplateId(templateId))
            )
        )
    }

    /**
     * Sends all three media counts: the photo count, the video count and their sum. The sum is
     * worked out here, so callers pass only the two separate counts.
     */
    override fun userOpenVideoEditor(
        projectId: String,
        collectionId: String,
        templateId: String,
        photoCount: Int,
        videoCount: Int
    ) {
        // The event name mixes underscores and hyphens, and it is passed to EventName exactly as
        // written.
        track(
            CustomEvent(
                name = EventName("unfold_user_open_video-editor"),
                actor = Actor.User,
                action = Action.Open,
                objectType = ObjectType.VideoTemplate,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    StoryId(projectId),
                    CollectionId(collectionId),
                    TemplateId(templateId),
                    PhotoCount(photoCount),
                    VideoCount(videoCount),
                    MediaCount(photoCount + videoCount)
                )
            )
        )
    }

    /**
     * Fires when a slot is tapped. It carries no slot index or position, only the collection and
     * template ids.
     */
    override fun userSelectMediaSlot(
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_select_video-editor_media-slot"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.MediaSlot,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(CollectionId(collectionId), TemplateId(templateId))
            )
        )
    }

    /**
     * Unlike the tap event, this one also carries the project id, as StoryId. The project id comes
     * first in the metadata.
     */
    override fun userLongPressSlot(
        projectId: String,
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_long-press_video-editor_media-slot"),
                actor = Actor.User,
                action = Action.LongPress,
                objectType = ObjectType.MediaSlot,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    StoryId(projectId),
                    CollectionId(collectionId),
                    TemplateId(templateId)
                )
            )
        )
    }

    /**
     * Records scrubbing as a single event for the call. The metadata has no playback position or
     * duration, only the collection and template ids.
     */
    override fun userScrubPreview(
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_scrubs_video-editor_preview"),
                actor = Actor.User,
                action = Action.Scrub,
                objectType = ObjectType.Video,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    CollectionId(collectionId),
                    TemplateId(templateId)
                )
            )
        )
    }

    /**
     * Records opening the media editor menu. The specific option chosen is logged separately by
     * userSelectMediaEditorOption.
     */
    override fun userClickMediaEditorMenu(
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_click_video-editor_media-editor-menu"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.MediaEditorMenu,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(CollectionId(collectionId), TemplateId(templateId))
            )
        )
    }

    /**
     * The caller's VideoEditorIdentifier is appended to the metadata unchanged. It sits as the
     * third entry, after the collection and template ids.
     */
    override fun userSelectMediaEditorOption(
        collectionId: String,
        templateId: String,
        objectIdentifier: VideoEditorIdentifier
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_select_video-editor_media-editor-option"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.MediaEditorOption,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(CollectionId(collectionId), TemplateId(templateId), objectIdentifier)
            )
        )
    }

    /**
     * The event records only that a reorder happened, with the project, collection and template
     * ids. It does not record the old or new order.
     */
    override fun userReorderSlots(projectId: String, collectionId: String, templateId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_reorder_video-editor_media-slot"),
                actor = Actor.User,
                action = Action.Reorder,
                objectType = ObjectType.MediaSlot,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    StoryId(projectId),
                    CollectionId(collectionId),
                    TemplateId(templateId)
                )
            )
        )
    }

    /**
     * Builds no CustomEvent and calls track nowhere. Everything goes to
     * storyTracker.userSuccessfullyExportedContent, so the export event is built by that shared
     * story tracker.
     */
    override fun userExportContent(
        projectId: String,
        collectionId: String,
        templateId: String,
        exportDestination: ExportDestination,
        photoCount: Int,
        videoCount: Int,
        exportFileTypes: Array<String>,
        videoLengthInSeconds: Double,
        hasUnfoldWatermark: Boolean,
        trackIds: List<String>?,
        mode: TransitionMode?,
        speed: TransitionSpeed?
    ) {
        // The arguments are positional and must stay in the order the story tracker's signature
        // expects. The literal null, 1 and 0 values are passed as they are, and the caller's
        // values fill the remaining slots. The fourth numeric slot is photoCount + videoCount, so
        // 4 photos and 1 video pass 5. The nullable trackIds, mode and speed are forwarded as
        // given.
        storyTracker.userSuccessfullyExportedContent(
            ProductArea.CreatorToolsProject.VideoTemplate,
            templateId,
            collectionId,
            projectId,
            null,
            ExportType.Page,
            exportDestination,
            ContentType.Video,
            1,
            photoCount + videoCount,
            photoCount,
            videoCount,
            0,
            0,
            0,
            0,
            0,
            0,
            1,
            exportFileTypes,
            videoLengthInSeconds,
            hasUnfoldWatermark,
            trackIds,
            mode,
            speed
        )
    }

    /**
     * The tab is identified only by the productPage that the caller passes in, because this event
     * has no metadata. The parameter type limits that page to MediaTrackEditor values.
     */
    override fun userSelectVideoEffectsTab(page: ProductPage.VideoEditorPage.MediaTrackEditor) {
        track(
            CustomEvent(
                name = EventName("unfold_user_selects_video_effect_tab"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Tab,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = page
            )
        )
    }

    /**
     * Has no parameters and no metadata. The page is fixed to MediaTrackEditor.Effects.
     */
    override fun userViewVideoEffectsPopup() {
        track(
            CustomEvent(
                name = EventName("unfold_user_views_video_effects_popup"),
                actor = Actor.User,
                action = Action.View,
                objectType = ObjectType.EffectsEditor,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.MediaTrackEditor.Effects
            )
        )
    }

    /**
     * The effect id is wrapped as ObjectIdentifier.Dynamic. The collection id is built with a
     * second false argument, unlike the single-argument CollectionId used by the editor-page
     * events above.
     */
    override fun userSelectVideoEffect(effectId: String, collectionId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_selects_video_effect"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Button,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.MediaTrackEditor.Effects,
                metadata = arrayOf(ObjectIdentifier.Dynamic(effectId), CollectionId(collectionId, false))
            )
        )
    }

    /**
     * Builds the same payload as userSelectVideoEffect: same action, object type, page and
     * metadata. Only the event name tells choosing an effect apart from applying one.
     */
    override fun userApplyVideoEffect(effectId: String, collectionId: String) {
        track(
            CustomEvent(
                name = EventName("unfold_user_applies_video_effect"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Button,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.MediaTrackEditor.Effects,
                metadata = arrayOf(ObjectIdentifier.Dynamic(effectId), CollectionId(collectionId, false))
            )
        )
    }

    /**
     * The boolean is turned into an identifier instead of being sent as a raw flag. The identifier
     * takes the first metadata slot, ahead of the collection and template ids.
     */
    override fun userChangePlaySettings(
        isPlaying: Boolean,
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_change_video-editor_play_setting"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Button,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate,
                productPage = ProductPage.VideoEditorPage.Editor,
                metadata = arrayOf(
                    when (isPlaying) {
                        // A true value maps to Play and any other value maps to Pause. For
                        // example, isPlaying = false puts VideoEditorIdentifier.Pause first in the
                        // metadata.
                        true -> VideoEditorIdentifier.Play
                        else -> VideoEditorIdentifier.Pause
                    },
                    CollectionId(collectionId),
                    TemplateId(templateId)
                )
            )
        )
    }

    /**
     * Unlike the other methods, this one takes the product area and page from the caller. That
     * lets the same audio event be recorded from more than one screen, while the page type still
     * limits it to VideoEditorPage values.
     */
    override fun userChangeTemplateAudioSetting(
        isSoundOn: Boolean,
        productArea: ProductArea,
        productPage: ProductPage.VideoEditorPage,
        collectionId: String,
        templateId: String
    ) {
        track(
            CustomEvent(
                name = EventName("unfold_user_change_template_audio_setting"),
                actor = Actor.User,
                action = Action.Click,
                objectType = ObjectType.Button,
                productArea = productArea,
                productPage = productPage,
                metadata = arrayOf(
                    when (isSoundOn) {
                        // A true isSoundOn maps to Unmute, and false maps to Mute. The chosen
                        // value is placed before the collection and template ids, as in the
                        // play-setting event.
                        true -> VideoEditorIdentifier.Unmute
                        else -> VideoEditorIdentifier.Mute
                    },
                    CollectionId(collectionId),
                    TemplateId(templateId)
                )
            )
        )
    }
}

/*
 * Defines the closed set of events the video editor screen can report. Each event is a data object
 * when it carries nothing, or a data class holding its values. Because the interface and its
 * nested groups are sealed, a when over them can be checked for exhaustiveness, so a new case must
 * be handled by every exhaustive when. Nested sealed classes group related events (first opening,
 * preview seeking, slot context menu), so they can be matched as a whole or case by case. Being
 * internal, these events can only be created or matched inside this module.
 */
package com.torlavio.unfold.video_editor.presentation

import android.view.Surface
import android.view.View
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video.trimmer.VideoTrimmerException
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClip
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionEvent
import java.lang.ref.WeakReference
import kotlin.time.Duration

/**
 * Extending UserInteraction lets any of these events be passed wherever that type is accepted.
 */
internal sealed interface VideoEditorInteraction : UserInteraction {

    /**
     * The screen opens either from an existing project id or from a template id; matching on the
     * sealed parent covers both.
     */
    sealed class ScreenFirstOpened : VideoEditorInteraction {
        data class WithProject(val projectId: String) : ScreenFirstOpened()
        data class WithTemplate(val templateId: String) : ScreenFirstOpened()
    }

    data object SubscriptionScreenClosed : VideoEditorInteraction
    /**
     * Carries the trimmed result as a string along with a Duration for its start.
     */
    data class OnVideoTrimmed(
        val output: String,
        val startDuration: Duration,
    ) : VideoEditorInteraction

    data object BecomeMemberButtonClicked : VideoEditorInteraction
    data class TrySubscriptionBadgeClicked(
        val requirePro: Boolean
    ) : VideoEditorInteraction

    data object CustomSoundButtonClicked : VideoEditorInteraction
    data class ProjectTitleChanged(val title: String) : VideoEditorInteraction
    data class SlotClicked(val state: SlotState.Video) : VideoEditorInteraction
    data object SlotCarouselScrolled : VideoEditorInteraction
    /**
     * The anchor view is held through a WeakReference so the event does not keep the View alive,
     * and get() can return null once it is collected. WeakReference does not override equals, so
     * two such events compare equal only when they share the same reference object.
     */
    data class SlotOptionsClicked(
        val slotState: SlotState.Video,
        val anchor: WeakReference<View>
    ) : VideoEditorInteraction

    data class PagePreviewPlayingProgress(
        val currentPlayingTime: Duration,
        val totalPlayingTime: Duration,
    ) : VideoEditorInteraction

    data object PlayPagePreviewButtonClicked : VideoEditorInteraction
    data object BeatSyncLabelClicked : VideoEditorInteraction
    /**
     * isRetry defaults to false, so a first bind needs only the surface.
     */
    data class BindLivePreviewPlayer(
        val surface: Surface,
        val isRetry: Boolean = false
    ) : VideoEditorInteraction

    /**
     * fromBackPress defaults to false, so callers set it only when the kill comes from a back
     * press.
     */
    data class KillLivePreviewPlayer(
        val fromBackPress: Boolean = false
    ) : VideoEditorInteraction

    /**
     * Seeking sits between the two data objects StartedSeeking and StoppedSeeking and carries the
     * current progress as a Float.
     */
    sealed class VideoPreviewSeeker : VideoEditorInteraction {
        data object StartedSeeking : VideoPreviewSeeker()
        data class Seeking(val progress: Float) : VideoPreviewSeeker()
        data object StoppedSeeking : VideoPreviewSeeker()
    }

    data object TogglePagePreviewSoundButtonClicked : VideoEditorInteraction
    data object ToggleWatermarkRemovalButtonClicked : VideoEditorInteraction
    data object ExportProjectClicked : VideoEditorInteraction
    /**
     * exportOption is nullable with a null default and is declared first, so a caller passing only
     * outputs must name that argument.
     */
    data class ExportProjectResult(
        val exportOption: ExportOption? = null,
        val outputs: List<String>,
    ) : VideoEditorInteraction

    data object ExportProjectFailed : VideoEditorInteraction
    data object UndoClicked : VideoEditorInteraction
    data object RedoClicked : VideoEditorInteraction
    data object MusicMenuClosedWithoutSelection : VideoEditorInteraction
    data object MediaPickerRequested : VideoEditorInteraction
    /**
     * track is nullable, so a pick can arrive with media but no track.
     */
    data class MediaPickerResult(
        val medias: List<String>,
        val track: Track?
    ) : VideoEditorInteraction

    data class TransitionEventEmitted(val event: VideoTransitionEvent) : VideoEditorInteraction
    data class MusicScrubberEventEmitted(
        val event: VideoMusicScrubbingEvent
    ) : VideoEditorInteraction

    data class TransitionSlotClicked(
        val position: Int
    ) : VideoEditorInteraction

    data object VideoEnded : VideoEditorInteraction
    /**
     * Pairs the chosen option with the exporter continuation that receives it.
     */
    data class ExportOptionSelected(
        val continuation: UnfoldMediaExporterContinuation,
        val exportOption: ExportOption,
    ) : VideoEditorInteraction

    data class SelectedMediaTrackEditConfigConfirmed(
        val config: MediaTrackEditorConfig,
    ) : VideoEditorInteraction

    data class OnClipSelected(
        val mediaClip: MediaClip
    ) : VideoEditorInteraction

    /**
     * Accepts any Throwable, while the trimming failure below is limited to VideoTrimmerException.
     */
    data class OnClipSelectionError(
        val cause: Throwable
    ) : VideoEditorInteraction

    data class CustomSoundSelected(
        val filter: Filter?,
        val track: Track
    ) : VideoEditorInteraction

    data class CustomSoundPreviewStarted(
        val filterKey: String,
        val trackId: String
    ) : VideoEditorInteraction

    data class CustomSoundFilterSelected(
        val filterKey: String
    ) : VideoEditorInteraction

    data class SlotReorderingStarted(
        val sourcePosition: Int,
    ) : VideoEditorInteraction

    data class SlotReorderingFinished(val items: List<SlotState.Video>) : VideoEditorInteraction
    /**
     * These actions carry no payload, so each is a singleton and equality is by identity.
     */
    sealed class SlotContextMenu : VideoEditorInteraction {
        data object Replace : SlotContextMenu()
        data object Trim : SlotContextMenu()
        data object Hide : SlotContextMenu()
        data object Edit : SlotContextMenu()
        data object Remove : SlotContextMenu()
    }

    data class OnVideoTrimmingFailed(
        val cause: VideoTrimmerException
    ) : VideoEditorInteraction
}

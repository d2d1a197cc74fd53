/*
 * Defines the closed set of commands that the video editor's presentation layer can issue, as a
 * sealed hierarchy implementing ViewCommand. Each subtype carries only the data its command needs.
 * A handler that matches with an exhaustive when must cover every case, so adding a subtype forces
 * every such match to change. Nested sealed groups (media picker variants, page preview controls,
 * video generation steps and errors) let a handler match a whole group or a single case.
 */
package com.torlavio.unfold.video_editor.presentation

import android.view.View
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import java.lang.ref.WeakReference
import kotlin.time.Duration

sealed class VideoEditorCommand: ViewCommand {

    data object CloseScreen : VideoEditorCommand()

    /**
     * Both flags default to false, so ShowBecomeMemberDialog() with no arguments equals any other
     * instance built from the defaults.
     */
    data class ShowBecomeMemberDialog(
        val isPlusPlanAvailable: Boolean = false,
        val requireProMembership: Boolean = false
    ) : VideoEditorCommand()

    /**
     * Every variant shares countOfEmptySlots through this open property. Each data class overrides
     * it as a constructor parameter, so it takes part in that class's equals, hashCode and copy.
     * The variants differ only in the tooltip data they add.
     */
    sealed class OpenMediaPicker(
        open val countOfEmptySlots: Int
    ) : VideoEditorCommand() {

        data class WithoutTooltip(
            override val countOfEmptySlots: Int
        ) : OpenMediaPicker(countOfEmptySlots)

        /**
         * Both recommended counts are stored as given. Nothing here checks that the minimum is at
         * most the maximum, or relates either count to countOfEmptySlots.
         */
        data class WithMediaRangeTooltip(
            override val countOfEmptySlots: Int,
            val minMediasRecommended: Int,
            val maxMediasRecommended: Int,
        ) : OpenMediaPicker(countOfEmptySlots)

        data class WithMediaEqualRangeTooltip(
            override val countOfEmptySlots: Int,
            val recommendedCountOfMedias: Int,
        ) : OpenMediaPicker(countOfEmptySlots)

        data class WithStartFromScratchTooltip(
            override val countOfEmptySlots: Int,
            val includesSoundMoodPickerFlow: Boolean,
        ) : OpenMediaPicker(countOfEmptySlots)

        data class WithMediaLoopTooltip(
            override val countOfEmptySlots: Int,
            val recommendedCountOfMedias: Int,
            val repeatCount: Int,
        ) : OpenMediaPicker(countOfEmptySlots)
    }

    /**
     * The offset and both lengths are kotlin.time.Duration values. No ordering between them, such
     * as the current length not exceeding the maximum, is enforced here.
     */
    data class OpenClipSelector(
        val mediaUri: String,
        val mediaType: VideoTrackUserInputMediaType,
        val mediaOffset: Duration,
        val currentTrackLength: Duration,
        val maxTrackLength: Duration,
        val durationPresetParams: DurationPresetParams,
    ) : VideoEditorCommand()

    data object OpenMusicBrowserDialog : VideoEditorCommand()

    data class OpenMusicScrubbingDialog(val projectId: String) : VideoEditorCommand()

    data class ReplaceTrackWhileMusicScrubbingDialog(
        val projectId: String,
        val replacingTrack: Track
    ) : VideoEditorCommand()

    /**
     * originalTransitionLength is nullable, so a handler must cope with a missing earlier
     * transition length.
     */
    data class OpenTransitionsDialog(
        val projectId: String,
        val fromMediaId: String,
        val fromTrackLength: Duration,
        val toTrackLength: Duration,
        val originalTransitionLength: Duration?
    ) : VideoEditorCommand()

    /**
     * The anchor is held through a WeakReference so the command does not keep the View alive, and
     * get() may return null once the view is gone. WeakReference does not override equals. Two
     * commands with equal option lists but separate references to the same view are therefore
     * unequal.
     */
    data class OpenSlotContextMenu(
        val options: List<ContextMenuOption>,
        val disabledOptions: List<ContextMenuOption>,
        val anchor: WeakReference<View>,
    ) : VideoEditorCommand()

    data object CloseSlotContextMenu : VideoEditorCommand()

    data class OpenSlotMediaEditorMenu(
        val config: MediaTrackEditorConfig
    ) : VideoEditorCommand()

    data class OpenVideoTrimmer(
        val videoUri: String,
        val output: String,
        val outputDuration: Duration,
        val startingTime: Duration,
        val endingTime: Duration,
        val collectionId: String,
        val templateId: String
    ) : VideoEditorCommand()

    /**
     * Only Prepare and SeekTo carry data. The other controls are stateless objects, and no order
     * such as Prepare before Play is enforced here.
     */
    sealed class PagePreview : VideoEditorCommand() {
        data class Prepare(val uri: String) : PagePreview()
        data object Play : PagePreview()
        data object Pause : PagePreview()
        data class SeekTo(val time: Duration) : PagePreview()
        data object Mute : PagePreview()
        data object Unmute : PagePreview()
    }

    /**
     * BuildPreviewVideo and BuildExportVideo hold the same fields but are distinct types. Commands
     * built from the same project and template are still unequal across the two.
     */
    sealed class VideoGeneration : VideoEditorCommand() {

        data class BuildPreviewVideo(
            val project: VideoProject,
            val template: VideoTemplate
        ) : VideoGeneration()

        data class BuildExportVideo(
            val project: VideoProject,
            val template: VideoTemplate,
        ) : VideoGeneration()

        data class ProceedWithExport(
            val continuation: UnfoldMediaExporterContinuation,
            val exportOption: ExportOption,
        ) : VideoGeneration()
    }

    sealed class ShowError : VideoEditorCommand() {
        /**
         * messageRes is a plain Int, so nothing at compile time limits it to a string resource.
         */
        data class ErrorMessage(val messageRes: Int) : ShowError()
        data object ProjectNotFound : ShowError()
        data object GenericError : ShowError()
    }

    data object ShowSignUpWall : VideoEditorCommand()

    /**
     * requirePro has no default and must always be passed, while extraTrackableMetadata defaults
     * to an empty list.
     */
    data class ShowSubscriptionScreen(
        val extraTrackableMetadata: List<TrackableMetadata> = emptyList(),
        val requirePro: Boolean,
    ) : VideoEditorCommand()

    data object ShowAppReviewPrompt : VideoEditorCommand()

    data object AnnounceCustomSoundTrackOnboardingTooltip : VideoEditorCommand()
}

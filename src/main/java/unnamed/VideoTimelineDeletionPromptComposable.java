/*
 * Wraps the track-deletion confirmation prompt as a function of a Composer and an int. The prompt
 * state, modifier, confirm and dismiss callbacks, and two ints are captured once and forwarded in
 * that order. Kind chooses between two restart entry points.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Static lambdas from VideoTimelineEditorConfirmTrackDeletionPromptKt
public final class VideoTimelineDeletionPromptComposable implements Function2 {
    /**
     * 0 selects promptRestart, and any other value selects promptRecomposeRestart.
     */
    public final int kind;
    public final VideoTimelinePromptState videoTimelinePromptState;
    public final Modifier modifier;
    /**
     * Passed to the target unchanged, before onDismiss. Swapping the two constructor arguments
     * would swap which action each button in the prompt runs.
     */
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;
    
    /**
     * kind is the last constructor parameter, while the targets receive changed and defaults right
     * after the callbacks.
     */
    public VideoTimelineDeletionPromptComposable(VideoTimelinePromptState videoTimelinePromptState, Modifier modifier, Function0 onConfirm, Function0 onDismiss, int changed, int defaults, int kind) {
        this.kind = kind;
        this.videoTimelinePromptState = videoTimelinePromptState;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        // The int argument is unboxed from Integer, so null throws NullPointerException.
        return switch (this.kind) {
            case 0 -> VideoTimelineEditorConfirmTrackDeletionPromptKt.promptRestart(this.videoTimelinePromptState, this.modifier, this.onConfirm, this.onDismiss, this.changed, this.defaults, (Composer)composer, (int)int1);
            default -> VideoTimelineEditorConfirmTrackDeletionPromptKt.promptRecomposeRestart(this.videoTimelinePromptState, this.modifier, this.onConfirm, this.onDismiss, this.changed, this.defaults, (Composer)composer, (int)int1);
        };
    }
}

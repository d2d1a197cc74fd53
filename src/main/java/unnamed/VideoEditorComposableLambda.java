/*
 * Holds an int value and a variant. On invoke as a Function2, it forwards the value, the Composer
 * and the unboxed change-flags Integer to one of twelve composable functions, mostly preview
 * functions of the video editor and timeline screens plus one typography preview. Every target
 * takes the same three arguments, so the variant alone decides which function is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.text.UnfoldTypographyKt;
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposableKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsSimpleModifierPageKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VideoEditorComposableLambda implements Function2 {

    /**
     * Passed unchanged as the first int argument of every target call.
     */
    public final int value;

    public final /* synthetic */ int variant;

    /**
     * The value comes first and the variant second. For example, (0, 7) calls
     * PreviewEmptyRecompose with value 0.
     */
    public /* synthetic */ VideoEditorComposableLambda(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Reads the fields directly rather than copying them to locals, which gives the same
        // result because both are final.
        switch (variant) {
            case 0:
                // Each target's result is returned as is. A null Integer as the second argument
                // throws NullPointerException on unboxing.
                return UnfoldTypographyKt.UpdateTypographyPreview(value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return VideoComposableKt.PreviewVideoComposable(value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return VideoMusicScrubbingBottomSheetLayoutKt.RenderPreviewLayout(value, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return VideoTimelineEditorBottomMenuKt.PreviewVideoTimelineEditorBottomMenu(value, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.DeleteConfirmationPromptPreviewRestart(value, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return VideoTimelineEditorErrorOverlayKt.PreviewOverlayWithFlags(value, (Composer) obj, ((Integer) obj2).intValue());
            // Variants 6 and 7 both target VideoTimelineEditorProjectPreviewKt, reaching two
            // different functions in that file.
            case 6:
                return VideoTimelineEditorProjectPreviewKt.PreviewLoadedRecompose(value, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return VideoTimelineEditorProjectPreviewKt.PreviewEmptyRecompose(value, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return VideoTimelineEditorReorderMenuKt.ShowTimelinePreview(value, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return VideoTimelineEditorTimelineKt.RecomposeVideoTimelineEditorTimelinePreview(value, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return VideoTimelineEditorTopBarKt.PreviewTopBar(value, (Composer) obj, ((Integer) obj2).intValue());
            // Variant 11 and any value outside 0 to 10 fall through to this preview.
            default:
                return VideoTransitionsSimpleModifierPageKt.RenderPreview(value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

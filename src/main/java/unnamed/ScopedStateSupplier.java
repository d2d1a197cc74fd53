/*
 * Pairs a coroutine scope with an AnchoredDraggableState and, when invoked, passes both to one of
 * eight sheet helpers spread over five Kt classes. Five of the cases reach helpers named
 * collapseSheet and three reach helpers named expandSheet. The same scope and state go to
 * whichever helper caseIndex selects.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedStateSupplier implements Function0 {
    /**
     * 0 to 6 map one to one to helpers, and any other value reaches the reorder menu's
     * expandSheet.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final AnchoredDraggableState anchoredDraggableState;

    public ScopedStateSupplier(CoroutineScope scope, AnchoredDraggableState anchoredDraggableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.anchoredDraggableState = anchoredDraggableState;
    }

    /**
     * The helper's return value is passed back unchanged; any work launched in the scope is left
     * to the helper.
     */
    @Override public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ImageClipLengthSelectorKt.collapseSheet(scope, anchoredDraggableState);
            case 1:
                return ImageClipLengthSelectorKt.expandSheet(scope, anchoredDraggableState);
            case 2:
                return MediaTrackEditorBottomSheetLayoutKt.collapseSheet(scope, anchoredDraggableState);
            case 3:
                return UnfoldBottomSheetLayoutKt.collapseSheet(scope, anchoredDraggableState);
            case 4:
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.collapseSheet(scope, anchoredDraggableState);
            case 5:
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.expandSheet(scope, anchoredDraggableState);
            case 6:
                return VideoTimelineEditorReorderMenuKt.collapseSheet(scope, anchoredDraggableState);
            default:
                return VideoTimelineEditorReorderMenuKt.expandSheet(scope, anchoredDraggableState);
        }
    }
}

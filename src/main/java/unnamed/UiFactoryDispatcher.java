/*
 * Turns a bare index into a no-argument function over thirty static calls and returns whatever the
 * chosen call yields. The targets are mostly on the video timeline editor, the video editor and
 * view helper classes. Many are named as no-op, empty or default actions, while a few, such as
 * createBufferWaitingLock, createEntryPoint and createFontRepository, are named as builders. The
 * dispatcher treats them all alike and keeps no result.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import com.braze.ui.support.ViewUtils;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.util.ViewCreatorUtil;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapter;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelFooterKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;
import com.torlavio.unfold.video_engine.encoder.VideoTrackEncoder;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the static target selected by index.
public final class UiFactoryDispatcher implements Function0 {

    /**
     * This is the only state, and it is set once, so one instance always dispatches to the same
     * target.
     */
    public final int index;

    public UiFactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Case order: deletion prompt 0 and 1, error overlay 2 to 6, project preview 7 to 10,
        // reorder menu 11 to 13, top bar 14 and 15, encoder 16, slot adapter 17, transitions
        // panels 18 and 19, VideoView 20 and 21, ViewCreatorUtil 22 to 25, ViewModelLazy 26, and
        // ViewUtils from 27 on.
        switch (index) {
            case 0: return VideoTimelineEditorConfirmTrackDeletionPromptKt.doNothing();
            case 1: return VideoTimelineEditorConfirmTrackDeletionPromptKt.ignoreClick();
            case 2: return VideoTimelineEditorErrorOverlayKt.noOpOverlayDismissCallback();
            case 3: return VideoTimelineEditorErrorOverlayKt.noOpBottomSheetCallback();
            case 4: return VideoTimelineEditorErrorOverlayKt.noOpOverlayCallback();
            case 5: return VideoTimelineEditorErrorOverlayKt.noOpOverlayPrimaryCallback();
            case 6: return VideoTimelineEditorErrorOverlayKt.noOpBottomSheetLayoutCallback();
            case 7: return VideoTimelineEditorProjectPreviewKt.addMediaOverlayNoOp();
            case 8: return VideoTimelineEditorProjectPreviewKt.projectPreviewNoOp();
            case 9: return VideoTimelineEditorProjectPreviewKt.previewActionNoOp();
            case 10: return VideoTimelineEditorProjectPreviewKt.previewClickNoOp();
            case 11: return VideoTimelineEditorReorderMenuKt.emptyMenuAction();
            case 12: return VideoTimelineEditorReorderMenuKt.emptyFooterAction();
            case 13: return VideoTimelineEditorReorderMenuKt.emptyChipAction();
            case 14: return VideoTimelineEditorTopBarKt.noOpExportAction();
            case 15: return VideoTimelineEditorTopBarKt.noOpTopBarAction();
            // This class keeps no result, so each invoke calls the target again, and whether a
            // fresh object comes back depends on the target alone.
            case 16: return VideoTrackEncoder.createBufferWaitingLock();
            case 17: return VideoTrackSlotCarouselAdapter.defaultSlotAction();
            case 18: return VideoTransitionsPanelFooterKt.returnUnit();
            case 19: return VideoTransitionsPanelKt.noopOverlayClick();
            case 20: return VideoView.defaultPlaybackAction();
            case 21: return VideoView.defaultViewAction();
            case 22: return ViewCreatorUtil.emptyVideoViewAction();
            case 23: return ViewCreatorUtil.createEntryPoint();
            // Sits among calls named as empty actions, so check the index before moving cases
            // around.
            case 24: return ViewCreatorUtil.createFontRepository();
            case 25: return ViewCreatorUtil.emptyUnitAction();
            case 26: return ViewModelLazy.a();
            case 27: return ViewUtils.a();
            case 28: return ViewUtils.b();
            // The default also catches 29, negatives and any value beyond 28, so a wrong index
            // still returns a ViewUtils result instead of failing.
            default: return ViewUtils.g();
        }
    }
}

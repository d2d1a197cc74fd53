/*
 * Gives a VideoTimelineEditorReorderMenuViewModel and a Compose State to a Function0 that forwards
 * both to the view model's static b for variant 0 or c for any other variant.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel;

import kotlin.jvm.functions.Function0;

public final class ReorderMenuLambda implements Function0 {
    public final int variant;
    /**
     * The State holder itself is kept rather than a value read from it, so each invoke hands over
     * the holder and the callee can read whatever it contains at call time.
     */
    public final State state;
    public final VideoTimelineEditorReorderMenuViewModel viewModel;

    public ReorderMenuLambda(VideoTimelineEditorReorderMenuViewModel videoTimelineEditorReorderMenuViewModel, State state, int i) {
        this.variant = i;
        this.viewModel = videoTimelineEditorReorderMenuViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        State state = this.state;
        VideoTimelineEditorReorderMenuViewModel videoTimelineEditorReorderMenuViewModel = this.viewModel;
        switch (i) {
            case 0:
                return VideoTimelineEditorReorderMenuViewModel.b(videoTimelineEditorReorderMenuViewModel, state);
            default:
                return VideoTimelineEditorReorderMenuViewModel.c(videoTimelineEditorReorderMenuViewModel, state);
        }
    }
}

/*
 * Wraps one of two value-producing functions of the video editor view model as a no-argument
 * Kotlin function. Index 0 yields the primary value and every other index yields the secondary
 * one. Each value is computed from the captured view model at call time.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel;

import kotlin.jvm.functions.Function0;

public final class VideoEditorInvoker implements Function0 {
    // Selects which view model function is invoked.
    public final int caseIndex;
    public final VideoEditorViewModel viewModel;

    public VideoEditorInvoker(VideoEditorViewModel videoEditorViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = videoEditorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return VideoEditorViewModel.createPrimaryValue(this.viewModel);
            default:
                return VideoEditorViewModel.createSecondaryValue(this.viewModel);
        }
    }
}

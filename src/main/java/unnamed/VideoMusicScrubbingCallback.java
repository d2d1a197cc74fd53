/*
 * Forwards a Long to one of two scrubbing helpers together with the stored view model. One class
 * can therefore serve both the scrubbing-in-progress callback and the scrubbing-finished callback.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;

import kotlin.jvm.functions.Function1;

public final class VideoMusicScrubbingCallback implements Function1 {
    /**
     * 0 calls interactTrackScrubbing and any other value calls interactTrackScrubbed. Both get the
     * view model first and the Long unchanged.
     */
    public final int kind;
    public final VideoMusicScrubbingViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VideoMusicScrubbingBottomSheetLayoutKt.interactTrackScrubbing(this.viewModel, (Long) obj);
            default:
                return VideoMusicScrubbingBottomSheetLayoutKt.interactTrackScrubbed(this.viewModel, (Long) obj);
        }
    }

    public VideoMusicScrubbingCallback(VideoMusicScrubbingViewModel videoMusicScrubbingViewModel, int i) {
        this.kind = i;
        this.viewModel = videoMusicScrubbingViewModel;
    }
}

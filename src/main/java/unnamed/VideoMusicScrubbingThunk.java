/*
 * Wraps a VideoMusicScrubbingViewModel as a no-argument action: kinds 0 to 4 forward it to the
 * layout handlers for track, beat-sync speed indicator, close, beat-sync mode and more options in
 * that order, and any other kind calls VideoMusicScrubbingViewModel.createDebouncedRefresh
 * instead.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;

public final class VideoMusicScrubbingThunk implements Function0 {
    public final int kind;
    public final VideoMusicScrubbingViewModel model;

    public VideoMusicScrubbingThunk(VideoMusicScrubbingViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return VideoMusicScrubbingBottomSheetLayoutKt.interactTrackClicked(this.model);
            }
            case 1: {
                return VideoMusicScrubbingBottomSheetLayoutKt.interactBeatSyncSpeedIndicatorClicked(this.model);
            }
            case 2: {
                return VideoMusicScrubbingBottomSheetLayoutKt.interactCloseClicked(this.model);
            }
            case 3: {
                return VideoMusicScrubbingBottomSheetLayoutKt.interactBeatSyncModeClicked(this.model);
            }
            case 4: {
                return VideoMusicScrubbingBottomSheetLayoutKt.interactMoreOptionsClicked(this.model);
            }
        }
        // Unlike the five cases above, this target lives on the view model class rather than the
        // layout file, and every kind above 4 or below 0 lands here.
        return VideoMusicScrubbingViewModel.createDebouncedRefresh(this.model);
    }
}

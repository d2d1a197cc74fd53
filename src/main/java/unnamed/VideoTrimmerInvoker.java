/*
 * Wraps a VideoTrimmerBottomSheet as a no-argument callback that runs one of two sheet routines
 * chosen by index, so either can be handed out where a Function0 is expected.
 */
package unnamed;

import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet;

import kotlin.jvm.functions.Function0;

public final class VideoTrimmerInvoker implements Function0 {
    public final int index;
    public final VideoTrimmerBottomSheet sheet;

    public VideoTrimmerInvoker(VideoTrimmerBottomSheet videoTrimmerBottomSheet, int index) {
        this.index = index;
        this.sheet = videoTrimmerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        VideoTrimmerBottomSheet videoTrimmerBottomSheet = this.sheet;
        // Only index 0 calls hideBottomSheetOnAction, and every other value calls
        // resolveBottomSheetBehavior.
        switch (index) {
            case 0:
                return VideoTrimmerBottomSheet.hideBottomSheetOnAction(videoTrimmerBottomSheet);
            default:
                return VideoTrimmerBottomSheet.resolveBottomSheetBehavior(videoTrimmerBottomSheet);
        }
    }
}

/*
 * Exposes four values of a captured video-music scrubbing sheet as parameterless suppliers, one
 * per kind: current audio position, current video time, scrubbing start time and scrubbing end
 * time. Each invoke calls the sheet's static provider again, so no value is cached here.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet;

import kotlin.jvm.functions.Function0;

public final class VideoMusicSheetAccessor implements Function0 {
    public final int kind;
    public final VideoMusicScrubbingBottomSheet sheet;

    public VideoMusicSheetAccessor(VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet, int i) {
        this.kind = i;
        this.sheet = videoMusicScrubbingBottomSheet;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet = this.sheet;
        // Kind 3 and any value outside 0–2, negatives included, read the scrubbing end time.
        switch (i) {
            case 0:
                return VideoMusicScrubbingBottomSheet.provideCurrentAudioPosition(videoMusicScrubbingBottomSheet);
            case 1:
                return VideoMusicScrubbingBottomSheet.provideCurrentVideoTime(videoMusicScrubbingBottomSheet);
            case 2:
                return VideoMusicScrubbingBottomSheet.provideScrubbingStartTime(videoMusicScrubbingBottomSheet);
            default:
                return VideoMusicScrubbingBottomSheet.provideScrubbingEndTime(videoMusicScrubbingBottomSheet);
        }
    }
}

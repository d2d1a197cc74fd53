/*
 * Binds a VideoPlayer to one of five static VideoPlayer actions chosen by mode, and runs that
 * action each time invoke is called.
 */
package unnamed;

import com.torlavio.unfold.uicomponent.video_player.VideoPlayer;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which VideoPlayer action is invoked.
public final class VideoPlayerActionThunk implements Function0 {
    public final int mode;
    public final VideoPlayer videoPlayer;

    public VideoPlayerActionThunk(VideoPlayer videoPlayer, int i) {
        this.mode = i;
        this.videoPlayer = videoPlayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        VideoPlayer videoPlayer = this.videoPlayer;
        // Modes 0 to 3 map to play, pause, release and seekToStart. Mode 4 and any other value,
        // such as -1, go to prepareSource. Whether an action works after release depends on
        // VideoPlayer.
        switch (i) {
            case 0:
                return VideoPlayer.play(videoPlayer);
            case 1:
                return VideoPlayer.pause(videoPlayer);
            case 2:
                return VideoPlayer.release(videoPlayer);
            case 3:
                return VideoPlayer.seekToStart(videoPlayer);
            default:
                return VideoPlayer.prepareSource(videoPlayer);
        }
    }
}

/*
 * Exposes one of four values of a captured video track transcoder as a parameterless supplier:
 * input flag, input duration, output flag or output duration, chosen by kind. Nothing is cached;
 * each invoke calls the static provider again.
 */
package unnamed;

import com.mellevik.transcoder.transcoder.VideoTrackTranscoder;

import kotlin.jvm.functions.Function0;

public final class VideoTrackTranscoderAccessor implements Function0 {
    public final int kind;
    public final VideoTrackTranscoder transcoder;

    public VideoTrackTranscoderAccessor(VideoTrackTranscoder videoTrackTranscoder, int i) {
        this.kind = i;
        this.transcoder = videoTrackTranscoder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        VideoTrackTranscoder videoTrackTranscoder = this.transcoder;
        // Kinds other than 0–2, negatives included, read the output duration.
        switch (i) {
            case 0:
                return VideoTrackTranscoder.provideInputFlag(videoTrackTranscoder);
            case 1:
                return VideoTrackTranscoder.provideInputDuration(videoTrackTranscoder);
            case 2:
                return VideoTrackTranscoder.provideOutputFlag(videoTrackTranscoder);
            default:
                return VideoTrackTranscoder.provideOutputDuration(videoTrackTranscoder);
        }
    }
}

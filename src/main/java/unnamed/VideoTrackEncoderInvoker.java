/*
 * Defers four encoder-derived timing values until invoked, each computed by a static function from
 * the captured VideoTrackEncoder. Index 0 gives the frame rate, 1 the frame duration and 2 the
 * minimum frame-rate interval. Any other index gives the video duration. Nothing is cached in this
 * class, so each invoke calls the callee again.
 */
package unnamed;

import com.torlavio.unfold.video_engine.encoder.VideoTrackEncoder;

import kotlin.jvm.functions.Function0;

public final class VideoTrackEncoderInvoker implements Function0 {
    // Selects which encoder value is computed.
    public final int caseIndex;
    public final VideoTrackEncoder encoder;

    public VideoTrackEncoderInvoker(VideoTrackEncoder videoTrackEncoder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.encoder = videoTrackEncoder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return VideoTrackEncoder.fpsOf(this.encoder);
            case 1:
                return VideoTrackEncoder.frameDurationOf(this.encoder);
            case 2:
                return VideoTrackEncoder.minFrameRateIntervalOf(this.encoder);
            default:
                return VideoTrackEncoder.videoDurationOf(this.encoder);
        }
    }
}

/*
 * A no-argument function bound to a VideoEncoder. Invoking it returns the result of
 * VideoEncoder.c, e or f on that encoder, for kind 0, kind 1 or any other kind respectively.
 */
package unnamed;

import com.torlavio.unfold.video_engine.encoder.VideoEncoder;

import kotlin.jvm.functions.Function0;

public final class VideoEncoderSupplier implements Function0 {
    public final int $kind;
    public final VideoEncoder encoder;

    public VideoEncoderSupplier(VideoEncoder videoEncoder, int i) {
        super();
        this.$kind = i;
        this.encoder = videoEncoder;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        switch (i) {
            case 0: {
                return VideoEncoder.c(this.encoder);
            }
            case 1: {
                return VideoEncoder.e(this.encoder);
            }
            default: {
                return VideoEncoder.f(this.encoder);
            }
        }
    }
}

/*
 * Delays one of five static DecoderFrameStream calls on the captured stream until invoke(), with
 * kind choosing which. The thunk keeps the stream reachable for as long as the thunk itself is
 * held.
 */
package unnamed;

import com.torlavio.unfold.video_engine.frame_stream.DecoderFrameStream;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DecoderFrameStreamThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DecoderFrameStream stream;

    public DecoderFrameStreamThunk(final DecoderFrameStream stream, final int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves the frame resolution, kinds 1 to 3 call h, g and b, and every other
        // value, not just 4, calls e.
        switch (this.kind) {
            case 0:
                return DecoderFrameStream.resolveFrameResolution(this.stream);
            case 1:
                return DecoderFrameStream.h(this.stream);
            case 2:
                return DecoderFrameStream.g(this.stream);
            case 3:
                return DecoderFrameStream.b(this.stream);
            default:
                return DecoderFrameStream.e(this.stream);
        }
    }
}

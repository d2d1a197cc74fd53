/*
 * Defers one of three reads on a captured SynchronousFlowVideoDecoder until invoke is called. The
 * selector picks the accessor: 0 reads the decoder context, 1 the metadata, and any other value
 * the scope holder.
 */
package unnamed;

import com.torlavio.unfold.video_engine.decoder.SynchronousFlowVideoDecoder;

import kotlin.jvm.functions.Function0;

public final class DecoderAccessorLambda implements Function0 {
    // Selects which decoder accessor this lambda forwards to.
    public final int classId;
    /**
     * Captured once at construction; every invoke reads from this same decoder.
     */
    public final SynchronousFlowVideoDecoder decoder;

    public DecoderAccessorLambda(SynchronousFlowVideoDecoder synchronousFlowVideoDecoder, int classId) {
        this.classId = classId;
        this.decoder = synchronousFlowVideoDecoder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SynchronousFlowVideoDecoder.decoderContextOf(this.decoder);
            case 1:
                return SynchronousFlowVideoDecoder.metadataOf(this.decoder);
            default:
                return SynchronousFlowVideoDecoder.scopeHolderOf(this.decoder);
        }
    }
}

/*
 * Binds one PassThroughTrackTranscoder to a Function0, so that a later no-argument invoke() calls
 * one of three static helpers of that class with the bound instance. classId 0 selects c, 1
 * selects a, and every other value selects b. The transcoder is passed as-is, so a null one
 * reaches the helper unchanged.
 */
package unnamed;

import com.mellevik.transcoder.transcoder.PassThroughTrackTranscoder;

import kotlin.jvm.functions.Function0;

public final class PassThroughTrackTranscoderSupplier implements Function0 {
    public final int classId;
    public final PassThroughTrackTranscoder transcoder;

    public PassThroughTrackTranscoderSupplier(PassThroughTrackTranscoder transcoder, int classId) {
        this.classId = classId;
        this.transcoder = transcoder;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        PassThroughTrackTranscoder transcoder = this.transcoder;
        switch (classId) {
            case 0:
                return PassThroughTrackTranscoder.c(transcoder);
            case 1:
                return PassThroughTrackTranscoder.a(transcoder);
            default:
                return PassThroughTrackTranscoder.b(transcoder);
        }
    }
}

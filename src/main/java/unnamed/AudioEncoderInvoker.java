/*
 * Exposes one AudioSourceTrackEncoder as several no-argument suppliers, one per kind. Each invoke
 * reads a single encoder value through its static helper: output format, codec, sample rate,
 * channel count or buffer info.
 */
package unnamed;

import com.torlavio.unfold.video_engine.encoder.AudioSourceTrackEncoder;

import kotlin.jvm.functions.Function0;

// No-arg wrapper: invokes a one-argument helper with the stored target as argument
public final class AudioEncoderInvoker implements Function0 {
    /**
     * Kinds 0 to 3 map to output format, codec, sample rate and channel count. Kind 4, and any
     * value outside 0 to 3, maps to buffer info.
     */
    public final int kind;
    public final AudioSourceTrackEncoder encoder;

    public AudioEncoderInvoker(AudioSourceTrackEncoder audioSourceTrackEncoder, int i) {
        this.kind = i;
        this.encoder = audioSourceTrackEncoder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AudioSourceTrackEncoder.provideOutputFormat(this.encoder);
            case 1:
                return AudioSourceTrackEncoder.provideCodec(this.encoder);
            case 2:
                // Sample rate and channel count come back as primitive ints and are boxed here so
                // invoke can return Object.
                return Integer.valueOf(AudioSourceTrackEncoder.readSampleRate(this.encoder));
            case 3:
                return Integer.valueOf(AudioSourceTrackEncoder.readChannelCount(this.encoder));
            default:
                return AudioSourceTrackEncoder.provideBufferInfo(this.encoder);
        }
    }
}

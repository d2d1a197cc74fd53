/*
 * Wraps an AudioTrackTranscoder and a kind code in a no-argument Kotlin function, so one class can
 * stand for four initialiser calls. invoke() passes the stored transcoder to the static init
 * method for that code and returns what it returns.
 */
package unnamed;

import com.mellevik.transcoder.transcoder.AudioTrackTranscoder;

import kotlin.jvm.functions.Function0;

// kind selects which value of the transcoder invoke() produces.
public final class AudioTrackTranscoderGetter implements Function0 {
    public final int kind;
    public final AudioTrackTranscoder transcoder;

    public AudioTrackTranscoderGetter(AudioTrackTranscoder transcoder, int kind) {
        this.kind = kind;
        this.transcoder = transcoder;
    }
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return AudioTrackTranscoder.initSourceAudioFormat(transcoder);
            case 1:
                return AudioTrackTranscoder.initTargetAudioFormat(transcoder);
            case 2:
                return AudioTrackTranscoder.initAudioDecoder(transcoder);
            // Any kind other than 0, 1 or 2, negatives included, falls through to the encoder
            // initialiser.
            default:
                return AudioTrackTranscoder.initAudioEncoder(transcoder);
        }
    }
}

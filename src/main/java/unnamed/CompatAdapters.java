/*
 * Collects small static helpers and five interface implementations in one class with no fields.
 * The static helpers cast values to platform types, return platform constants, or build an
 * exception message by string concatenation and throw it, so a call to a throw helper never
 * returns normally. Each instance method hands one interface callback, from Media3, Material
 * shapes or Firebase data transport, to a single static method of another class and returns its
 * result.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.media.MediaParser;
import android.media.metrics.LogSessionId;
import android.os.Bundle;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;

public final class CompatAdapters implements LoudnessCodecController.LoudnessParameterUpdateListener,
        ShapeAppearanceModel.CornerSizeUnaryOperator, ProgressiveMediaExtractor.Factory, Transformer,
        Id3Decoder.FramePredicate {
    public static long getPosition(MediaParser.SeekPoint point) {
        return point.position;
    }

    /**
     * The cast is unchecked at compile time, so a value of another type throws ClassCastException
     * here.
     */
    public static MeasurementManager toMeasurementManager(Object value) {
        return (MeasurementManager) value;
    }

    public static MediaParser.SeekPoint seekStart() {
        return MediaParser.SeekPoint.START;
    }

    public static MediaParser.SeekPoint toSeekPoint(Object value) {
        return (MediaParser.SeekPoint) value;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * The int is appended as a character, not a number: code 65 adds the letter A to the end of
     * the message.
     */
    public static void throwIllegalArgumentWithChar(int code, String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(message + first + second + third + (char) code);
    }

    /**
     * Here the int is appended in decimal between the message and the value, so message "x=", code
     * 7 and value "!" give "x=7!".
     */
    public static void throwIllegalStateWithInt(Object value, int code, String message) {
        throw new IllegalStateException(message + code + value);
    }

    public static void throwIllegalArgumentPair(Object first, Object second) {
        // The leading empty string makes the whole chain string concatenation; a null argument is
        // rendered as "null".
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalStateQuad(Object first, Object second, Object third, Object fourth, String message) {
        throw new IllegalStateException(message + first + second + third + fourth);
    }

    public static void throwIllegalStateTwo(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgumentTriple(String message, Object first, Object second) {
        throw new IllegalArgumentException(message + first + second);
    }

    public static void throwIllegalStateTriple(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(message + first + second + third);
    }

    /**
     * Passing the cause keeps it chained, so its stack trace is reported with the new exception.
     */
    public static void throwIllegalStateCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * The caller's builder is changed: value is appended before the throw, so the builder is left
     * holding the full message.
     */
    public static void throwIllegalStateBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Because the compiler sees no checked exception here, Java callers cannot wrap this call
     * alone in catch (IOException); catching Exception or Throwable does catch it.
     */
    public static void throwIoException(String message, Object first, Object second) {
        // The IOException is thrown without being declared.
        throwUnchecked(new IOException(message + first + second));
    }

    public static void throwIllegalStateMulti(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(message + first + second + third);
    }

    public static void throwIllegalArgumentMulti(String message, Object first, Object second) {
        throw new IllegalArgumentException(message + first + second);
    }

    public static void throwIllegalArgumentMessage(String message, Object first, Object second) {
        throw new IllegalArgumentException(message + first + second);
    }

    public static void throwIllegalStateFormatted(String message, Object first, Object second) {
        throw new IllegalStateException(message + first + second);
    }

    public static void throwIllegalStateMessage(String message, Object first, Object second) {
        throw new IllegalStateException(message + first + second);
    }

    @Override
    public CornerSize apply(CornerSize size) {
        return MaskableFrameLayout.a(size);
    }

    @Override
    public Object apply(Object value) {
        return ((MessagingClientEventExtension) value).toByteArray();
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId id) {
        return MediaParserExtractorAdapter.a(id);
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return Mp3Extractor.c(first, second, third, fourth, fifth);
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Gathers static helpers that build a message and throw, plus one small object that can serve as
 * several single-method interfaces. Each throw helper completes only by throwing, so callers can
 * put one where a branch must not go on. Most of them join a prefix and values with StringBuilder,
 * where a null value prints as "null". On the instance side, only getInterpolation and isIncluded
 * read variant; countLength and both invoke methods ignore it.
 */
package unnamed;

import android.media.Spatializer;
import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

// Shared exception helpers plus small interface adapters selected by variant
public final class ThrowHelpers implements DoubleFunction, ListenerSet.Event, TextInclusionStrategy,
        TextInputLayout.LengthCounter, Interpolator {
    /**
     * Values 14 and 15 choose text inclusion rules and 19 to 24 choose interpolation functions;
     * other values take each switch's default, so one number sets the behaviour of both switches
     * at once.
     */
    public final int variant;

    public ThrowHelpers(int variant) {
        this.variant = variant;
    }

    /**
     * Plain cast: null passes through, and any other object that is not a Spatializer throws
     * ClassCastException.
     */
    public static Spatializer asSpatializer(Object value) {
        return (Spatializer) value;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The ints are interleaved with the parts: parts "a", "b", "c" with ints 3 and 7 give "ab3c7".
     */
    public static void throwIllegalArgumentOfFive(int first, int second, Object part1, Object part2, Object part3) {
        String message = "" + part1 + part2 + first + part3 + second;
        throw new IllegalArgumentException(message);
    }

    /**
     * Operation "draw" with error 5 gives the message "draw: glError 5".
     */
    public static void throwGlError(int error, Object operation) {
        throw new RuntimeException(operation + ": glError " + error);
    }

    /**
     * The only helper that throws a checked exception, so callers must declare or catch
     * IOException; prefix "code " with 4 gives "code 4".
     */
    public static void throwIoExceptionWithCode(int code, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IOException(message);
    }

    /**
     * code follows the prefix directly, then both values, with no separators.
     */
    public static void throwIllegalStateWithCodeAndValues(int code, String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(code).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Changes the caller's builder: one holding "size (" with value 3 ends as "size (3)", and that
     * text becomes the message.
     */
    public static void throwIllegalArgumentClosingParen(int value, StringBuilder builder) {
        builder.append(value);
        builder.append(')');
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The middle object goes between the two ints: prefix "range ", 2, " to ", 5 gives "range 2 to
     * 5".
     */
    public static void throwIndexOutOfBounds(Object middle, int first, int last, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(last).toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The parts follow the prefix in argument order with no separators.
     */
    public static void throwIllegalStateOfFour(Object part1, Object part2, Object part3, Object part4, String prefix) {
        String message = new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4).toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateWithValue(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Also appends to the caller's builder: one holding "5" with minimum 10 becomes "5 is less
     * than minimum 10.".
     */
    public static void throwBelowMinimum(StringBuilder builder, Object minimum) {
        builder.append((Object) " is less than minimum ");
        builder.append(minimum);
        builder.append('.');
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Builds the same text as the four-part IllegalStateException helper but throws
     * IllegalArgumentException.
     */
    public static void throwIllegalArgumentOfFour(Object part1, Object part2, Object part3, Object part4, String prefix) {
        String message = new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwUnsupportedWithValue(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwRuntimeWithValue(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    /**
     * Gives the same message as throwUnsupportedWithValue.
     */
    public static void throwUnsupportedWithSuffix(String prefix, Object value) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        // Ignores variant; the length comes straight from TextInputLayout's static counter.
        return TextInputLayout.c(editable);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // 19 to 24 each map to their own Transition function; every other variant, including 14
        // and 15, takes Transition.b.
        switch (this.variant) {
            case 19:
                return Transition.a(f);
            case 20:
                return Transition.h(f);
            case 21:
                return Transition.f(f);
            case 22:
                return Transition.e(f);
            case 23:
                return Transition.c(f);
            case 24:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double value) {
        // Ignores variant and forwards the value to Rgb.f.
        return Rgb.f(value);
    }

    /**
     * Tells every Player.Listener it is given that a first frame was rendered, whatever the
     * variant; an object that is not a Player.Listener throws ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect textBounds, Rect area) {
        // Variants 14 and 15 select two of the companion rules; every other value, including the
        // interpolation variants, uses the third.
        switch (this.variant) {
            case 14:
                return TextInclusionStrategy.Companion.c(textBounds, area);
            case 15:
                return TextInclusionStrategy.Companion.a(textBounds, area);
            default:
                return TextInclusionStrategy.Companion.b(textBounds, area);
        }
    }
}

/*
 * Gathers static helpers that build a message and throw, plus one small class that implements five
 * callback interfaces at once. The throw helpers concatenate their pieces in argument order. Some
 * append an int as a number, and others cast it to a char first. The two checked-exception helpers
 * route through a generic rethrow, so callers need no throws clause. The instance methods forward
 * to library functions, and only the two inset calculations consult variant.
 */
package unnamed;

import android.database.SQLException;
import android.view.WindowInsets;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.media3.database.DatabaseIOException;
import androidx.work.impl.model.WorkSpec;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.google.common.base.VerifyException;
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * One instance serves whichever interface its receiver expects. Variant matters only to the two
 * calculate overloads, so instances used for the other interfaces may carry any value.
 */
public final class ThrowingHelpers implements IValueCallback, VisualTransformation, WindowInsetsWidthCalculator,
        WindowInsetsHeightCalculator, Function {
    // Selects which inset calculation is used
    public final int variant;

    public ThrowingHelpers(int i) {
        this.variant = i;
    }

    /**
     * Returns the platform's shared constant for insets that are already consumed.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwLifecycleDestroyed() {
        throw new LifecycleDestroyedException();
    }

    /**
     * Casts i to a char: a code of 65 at index 3 yields Failed writing A at index 3.
     */
    public static void throwFailedWriting(int i, int index) {
        String message = "Failed writing " + (char) i + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * Same message shape, but the position is a long, so offsets above Integer.MAX_VALUE print
     * unchanged.
     */
    public static void throwFailedWritingAtOffset(int i, long offset) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) i + " at index " + offset);
    }

    /**
     * Appends the pieces with no separators and the int last as a decimal number: str "bad ", obj
     * "x", obj2 "y" and i 7 give bad xy7.
     */
    public static void throwIllegalArgumentWithCode(int i, String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(i).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Like the argument helper above, but the int is appended last as a char rather than a number,
     * and the exception is an IllegalStateException.
     */
    public static void throwIllegalStateWithChar(int i, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString()
                .toString());
    }

    /**
     * Mutates the caller's builder before throwing, so the appended int stays in it if the builder
     * is reused.
     */
    public static void throwIllegalArgumentAppendingInt(int i, StringBuilder builder) {
        builder.append(i);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * A length of 3000000000 produces UTF-8 length does not fit in int: 3000000000.
     */
    public static void throwUtf8LengthOverflow(long length) {
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    /**
     * Passes the platform SQLException to the media3 database exception's constructor and throws
     * the result.
     */
    public static void throwDatabaseIOException(SQLException e) throws DatabaseIOException {
        throw new DatabaseIOException(e);
    }

    /**
     * GeneralSecurityException is checked; throwing it inside try and rethrowing through
     * sneakyThrow lets this method omit a throws clause while callers still receive the original
     * exception.
     */
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * The message comes from String.format, so a format that needs more arguments than the array
     * holds throws a formatting exception instead of this one.
     */
    public static void throwIndexOutOfRangeFormatted(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * Appends i as a number and then c as a char: builder "index ", i 5 and c 93 give index 5].
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int i, int c) {
        builder.append(i);
        builder.append((char) c);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentAppending(StringBuilder builder, Object obj) {
        builder.append(obj);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentAppendingTwo(StringBuilder builder, Object obj, Object obj2) {
        builder.append(obj);
        builder.append(obj2);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Keeps e as the cause of the new IllegalStateException.
     */
    public static void throwIllegalState(Throwable e) {
        throw new IllegalStateException(e);
    }

    /**
     * Builds the same message as throwFailedWriting.
     */
    public static void throwWriteFailed(int i, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) i + " at index " + index);
    }

    public static void throwIllegalStateAppendingInt(int i, StringBuilder builder) {
        builder.append(i);
        String message = builder.toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * VerifyException is Guava's unchecked exception, so no rethrow step is needed.
     */
    public static void throwVerifyException(String message) {
        throw new VerifyException(message);
    }

    /**
     * Uses the same checked-exception route as throwGeneralSecurity.
     */
    public static void throwFileNotFound(String message) {
        try {
            throw new FileNotFoundException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores variant; the list goes straight to the WorkSpec helper.
        return WorkSpec.a((List) obj);
    }

    @Override
    public int calculate(androidx.compose.foundation.layout.WindowInsets insets, Density density) {
        // Single-dimension calculator: variant 24 picks one helper, and every other value picks
        // the other.
        switch (this.variant) {
            case 24:
                return WindowInsetsSizeKt.b(insets, density);
            default:
                return WindowInsetsSizeKt.a(insets, density);
        }
    }

    @Override
    public int calculate(androidx.compose.foundation.layout.WindowInsets insets, LayoutDirection direction,
            Density density) {
        // Direction-aware calculator: variant 22 picks one helper, and every other value picks the
        // other, so a variant of 24 reaching this overload takes the default.
        switch (this.variant) {
            case 22:
                return WindowInsetsSizeKt.c(insets, direction, density);
            default:
                return WindowInsetsSizeKt.d(insets, direction, density);
        }
    }

    @Override
    public TransformedText filter(AnnotatedString string) {
        // Delegates to the VisualTransformation companion, regardless of variant.
        return VisualTransformation.Companion.a(string);
    }

    @Override
    public void onSuccess(Object obj) {
        // Casts the delivered value to BrazeUser, so a value of another type throws
        // ClassCastException before any update.
        UnfoldBraze.updateUser((BrazeUser) obj);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so no check occurs and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(...), so the compiler sees that the call never completes
        // normally.
        throw (T) thrown;
    }
}

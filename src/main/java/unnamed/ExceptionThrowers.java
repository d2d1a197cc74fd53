package unnamed;

import android.media.MediaFormat;
import android.media.MediaParser;
import android.os.ProfilingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.components.DependencyException;
import com.revenuecat.purchases.PurchasesOrchestrator;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.NoSuchElementException;

public final class ExceptionThrowers implements PurchasesUpdatedListener {
    public static MediaFormat trackMediaFormat(final MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }

    /**
     * Unchecked cast: a value of another type fails with ClassCastException, while null passes
     * through as null.
     */
    public static ProfilingManager asProfilingManager(final Object value) {
        return (ProfilingManager)value;
    }

    public static Class profilingManagerClass() {
        return ProfilingManager.class;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwEmptyRange(final int maximum, final int minimum) {
        // For maximum 3 and minimum 5 the message reads: Cannot coerce value to an empty range:
        // maximum 3 is less than minimum 5.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }

    public static void throwIllegalArgumentDimensions(final int width, final int height, final String str) {
        // The prefix comes first, then width, an x and height; a prefix of "Size " with 640 and
        // 480 yields Size 640x480.
        throw new IllegalArgumentException(new StringBuilder(str).append(width).append('x').append(height).toString());
    }

    public static void throwContentLengthMismatch(final int streamLength, final long contentLength) {
        // The long content length appears before the int stream length, e.g. 10 and 8 give
        // Content-Length (10) and stream length (8) disagree.
        throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
    }

    public static void throwIllegalStateWithIndex(final int i, final String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    /**
     * Appends the index to the caller's builder, so that builder is changed before the exception
     * is thrown.
     */
    public static void throwIndexOutOfBounds(final int i, final StringBuilder sb) {
        sb.append(i);
        final String message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateWithValue(final Object value) {
        // A null value fails in toString with NullPointerException instead of producing this
        // IllegalStateException.
        throw new IllegalStateException(value.toString());
    }

    public static void throwIllegalArgumentWithChar(final Object value, final int ch, final String str) {
        // The int is cast to char, so 65 appends the letter A after the value.
        throw new IllegalArgumentException(new StringBuilder(str).append(value).append((char)ch).toString());
    }

    public static void throwIllegalArgumentWithValues(final Object first, final Object second, final Object third, final Object fourth, final String str) {
        final String message = new StringBuilder(str).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithCause(final Object first, final Object second, final Object third, final Throwable t) {
        // String concatenation turns a null argument into the text null, and the cause is kept on
        // the thrown exception.
        final String message = "" + first + second + third;
        throw new IllegalStateException(message, t);
    }

    public static void throwIOExceptionWithRange(final Object separator, final String str, final long start, final long end) {
        // Message is prefix, start, separator, end; with separator "-", start 0 and end 99 it ends
        // in 0-99.
        throw sneakyThrow(new IOException(new StringBuilder(str).append(start).append(separator).append(end).toString()));
    }

    public static void throwIllegalArgumentWithFloats(final String str, final float first, final Object firstSuffix, final float second, final Object secondSuffix) {
        throw new IllegalArgumentException(new StringBuilder(str).append(first).append(firstSuffix).append(second).append(secondSuffix).toString());
    }

    public static void throwDependencyException(final String str, final Object first, final Object second) {
        throw new DependencyException(new StringBuilder(str).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentMessage(final String str, final Object first, final Object second, final Object third) {
        final String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntimeWithCause(final String s, final Throwable t) {
        throw new RuntimeException(s, t);
    }

    public static void appendSeparatedAndThrow(final StringBuilder sb, final Object value) {
        // Changes the caller's builder by adding a comma, a space and the value before its
        // contents become the message.
        sb.append((Object)", ");
        sb.append(value);
        final String message = sb.toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithCount(final int count, final String str) {
        final String message = new StringBuilder(str).append(count).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWithValue(final Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalStateMessage(final String str, final Object first, final Object second, final Object third) {
        final String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwGeneralSecurity(final String s, final Throwable t) {
        throw sneakyThrow(new GeneralSecurityException(s, t));
    }

    public static void throwIllegalArgumentOf(final Object value) {
        // Unlike throwIllegalArgumentWithValue, String.valueOf turns null into the message null
        // instead of failing in toString.
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public static void throwEmptyProgression(final Object obj) {
        // The message uses the object's string form, so an object whose text is 5..1 gives
        // Progression 5..1 is empty.
        throw new NoSuchElementException("Progression " + obj + " is empty.");
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
        ((PurchasesOrchestrator.Companion)null).a(billingResult, purchases);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is and
        // no RuntimeException is ever returned.
        throw (T)thrown;
    }
}

/*
 * Collects static helpers that each build and throw one exception, so a throw site can be a single
 * call; none of them returns normally. The class also serves as a Sentry scope callback and hint
 * consumer. Only run(IScope) reads the variant; the two accept overloads ignore their arguments.
 * Helpers that throw checked exceptions route them through rethrow so they need no throws clause.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzhr;

import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Shared helpers that throw common exceptions, plus Sentry scope and hint callbacks
 * chosen by variant.
 */
public final class ThrowingHelper implements ScopeCallback, HintUtils.SentryHintFallback, HintUtils.SentryConsumer {

    /**
     * Only 6 is matched; any other value takes the fresh propagation context branch in run.
     */
    public final int variant;

    public ThrowingHelper(int variant) {
        this.variant = variant;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwIllegalArgumentWithFields(int capacity, Object a, Object b, int c, int d) {
        // capacity only presizes the builder; the text is a, then c, then b, then d, so a = "x=",
        // c = 3, b = ", y=", d = 4 gives "x=3, y=4".
        String message = new StringBuilder(capacity).append(a).append(c).append(b).append(d).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithValue(int value, String prefix) {
        // With prefix "index " and value 5 the message is "index 5".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwAssertionError(Object value) {
        // The AssertionError(Object) constructor uses the value's string form as the message and,
        // when the value is a Throwable, also sets it as the cause.
        throw new AssertionError(value);
    }

    /**
     * The generic return type lets a call stand where a value of any type is expected, as in
     * return throwIllegalState(msg); the next two methods throw the same exception type with the
     * message unchanged.
     */
    public static <T> T throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwIllegalStateWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIoExceptionWithValue(String prefix, Object value) {
        String message;
        try {
            // The builder runs inside the try, so anything it throws also goes through rethrow,
            // which passes each Throwable on unchanged rather than wrapping it.
            message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void throwAssertionWithFields(String prefix, Object a, Object b, Object c) {
        String message = new StringBuilder(prefix).append(a).append(b).append(c).toString();
        throw new AssertionError(message);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIoException(String message) {
        try {
            // Throwing inside try and catching right away hands the IOException to rethrow, which
            // throws it again, so the caller receives this same IOException although the method
            // declares no throws clause.
            throw new IOException(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    // The view binding classes call the same throw under these names.
    public static void fail(String message) {
        // Each alias forwards its message unchanged, so all seven entry points throw an identical
        // NullPointerException.
        throwNullPointer(message);
    }

    public static void raise(String message) {
        throwNullPointer(message);
    }

    public static void throwException(String message) {
        throwNullPointer(message);
    }

    public static void throwNpe(String message) {
        throwNullPointer(message);
    }

    public static void throwNullPointerException(String message) {
        throwNullPointer(message);
    }

    public static void throwWithMessage(String message) {
        throwNullPointer(message);
    }

    public static void throwInvalidWireType() {
        try {
            // The message is fixed here; callers supply nothing.
            throw new zzaeg("Protocol message tag had invalid wire type.");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static <T> T throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwPlayBillingError(String message) {
        try {
            // The message goes to the constructor as given and the exception leaves through
            // rethrow without wrapping, as in the method below.
            throw new zzhr(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void throwProtocolError(String message) {
        try {
            throw new zzaeh(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void accept(Object value) {
        // Sentry's no-op consumer of runIfDoesNotHaveType.
    }

    @Override
    public void accept(Object value, Class clazz) {
        // Sentry's no-op fallback of runIfHasType.
    }

    @Override
    public void run(IScope scope) {
        switch (variant) {
            case 6:
                // The scope is handed to SessionCaptureStrategy.c and nothing else is done to it
                // here.
                SessionCaptureStrategy.c(scope);
                break;
            default:
                // Sentry's TracingUtils.startNewTrace: a fresh propagation context.
                scope.setPropagationContext(new PropagationContext());
                break;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so no check happens and the original
        // throwable propagates; the RuntimeException return type lets callers write throw
        // rethrow(t) so the compiler treats the path as ending.
        throw (T) throwable;
    }
}

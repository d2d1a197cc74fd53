/*
 * Collects several single-method callback interfaces onto one small object, plus a set of static
 * helpers that build a message and then throw. invoke, onCompleted and run branch on the tag
 * chosen at construction; the other interface methods forward straight to one static call whatever
 * the tag is. The throw helpers join a prefix and their arguments with StringBuilder, adding no
 * separators. The checked-exception helpers rethrow through sneakyThrow, so their callers need no
 * throws clause.
 */
package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.work.ListenableWorker;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.torlavio.unfold.biosite.presentation.edit.theme.HueTransformer;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class DispatchAdapter implements HueTransformer, Id3Decoder.FramePredicate, Predicate, FeatureManager.Callback,
        SafeStmtPtr.SafePtrConsumer, ShouldPauseCallback, CallbackToFutureAdapter.Resolver, Consumer {
    // Selects which target the shared callback implementations dispatch to.
    public final int tag;

    public DispatchAdapter(int tag) {
        this.tag = tag;
    }

    /**
     * The int is cast to char, so it is appended as one character, not as digits. For example,
     * prefix "x", value 5 and character 'a' give "x5a".
     */
    public static void throwIllegalArgumentWithChar(Object value, int character, String prefix) {
        String message = new StringBuilder(prefix).append(value).append((char) character).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * IOException is checked, so it is thrown, caught at once and rethrown through sneakyThrow.
     * The caller still receives the same IOException. The message is the two values joined, so 1
     * and "b" give "1b".
     */
    public static void throwIoException(Object first, Object second) {
        try {
            throw new IOException("" + first + second);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * StringBuilder renders the float, so prefix "w=" with 1.5f gives "w=1.5".
     */
    public static void throwIllegalArgumentFloat(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Uses the same throw, catch and sneakyThrow steps as throwIoException, so the checked
     * GeneralSecurityException escapes without a throws clause.
     */
    public static void throwGeneralSecurity(String prefix, Object value) {
        try {
            throw new GeneralSecurityException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The message is prefix + first + second with nothing between them, so "k:", 1 and 2 give
     * "k:12".
     */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The given throwable is kept as the cause, so its stack trace is chained under the new
     * message.
     */
    public static void throwRuntimeWithCause(Throwable cause, String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    /**
     * The cause comes first in the parameter list, then the prefix, then four values that are
     * appended with no separators.
     */
    public static void throwRuntimeWithCauseMulti(Throwable cause, String prefix, Object first, Object second, Object third,
            Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwReflectionError(String prefix, Object value) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNumberFormat(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new NumberFormatException(message);
    }

    /**
     * Works like throwReflectionErrorMulti but closes the message with ')'. For example, "f(", 1,
     * "," and 2 give "f(1,2)".
     */
    public static void throwReflectionErrorClosed(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwReflectionErrorFor(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwReflectionErrorMulti(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Used as a Consumer, this calls ExecutorService.shutdown, which refuses new tasks but lets
     * tasks already submitted finish. A non-ExecutorService argument throws ClassCastException.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public boolean apply(Object key) {
        return ImagePipeline.c((CacheKey) key);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    /**
     * Tag 1 passes the value through applyMonochromatic. Every other tag, including 0, uses
     * applyComplementary.
     */
    @Override
    public float invoke(float value) {
        switch (tag) {
            case 1:
                return HueTransformer.Companion.applyMonochromatic(value);
            default:
                return HueTransformer.Companion.applyComplementary(value);
        }
    }

    /**
     * Tags 6 and 7 pick their own InstrumentManager handlers. Any other tag goes to
     * InstrumentManager.c with the same flag.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (tag) {
            case 6:
                InstrumentManager.b(enabled);
                return;
            case 7:
                InstrumentManager.a(enabled);
                return;
            default:
                InstrumentManager.c(enabled);
                return;
        }
    }

    /**
     * Both branches act on the native statement pointer: tag 11 calls reset on it, and any other
     * tag calls clear_bindings on it.
     */
    @Override
    public void run(DB db, long pointer) {
        switch (tag) {
            case 11:
                {
                    db.reset(pointer);
                    return;
                }
            default:
                {
                    db.clear_bindings(pointer);
                    return;
                }
        }
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so the original exception is
        // thrown unchanged. The declared RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

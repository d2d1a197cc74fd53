/*
 * Implements five callback interfaces on one object, with type choosing the static target for the
 * callbacks that depend on it. It also collects static helpers that build and throw exceptions or
 * return platform classes. The image event listener factory and the graph request creator ignore
 * type. The version extractor, feature callback and task continuation each switch on type. The
 * values they treat specially (22 to 24, 11 to 14, and 17) do not overlap, so a type value picked
 * for one interface sends the other two switches to their default branches.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.view.WindowMetrics;
import android.view.inputmethod.SelectRangeGesture;

import coil3.EventListener;
import coil3.request.ImageRequest;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.sql.SQLException;

import org.json.JSONObject;

public final class MultiCallbackDispatcher implements EventListener.Factory, FacebookSdk.GraphRequestCreator, FeatureManager.Callback, Continuation, LibraryVersionComponent.VersionExtractor {

    /**
     * Read only by extract, onCompleted and then; create and createPostRequest behave the same for
     * every value.
     */
    public final int type;

    public MultiCallbackDispatcher(int type) {
        this.type = type;
    }

    @Override // coil3.EventListener.Factory
    public final EventListener create(ImageRequest imageRequest) {
        return EventListener.Factory.a(imageRequest);
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public final GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        return FacebookSdk.b(accessToken, graphPath, graphObject, callback);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object target) {
        // 22, 23 and 24 pick FirebaseCommonRegistrar.c, b and d. Every other value, including
        // those meant for the other interfaces, picks a. The target must be a Context.
        switch (this.type) {
            case 22:
                return FirebaseCommonRegistrar.c((Context) target);
            case 23:
                return FirebaseCommonRegistrar.b((Context) target);
            case 24:
                return FirebaseCommonRegistrar.d((Context) target);
            default:
                return FirebaseCommonRegistrar.a((Context) target);
        }
    }

    public static void throwFacebookException(String message) {
        throw new FacebookException(message);
    }

    /**
     * The int is cast to char before it is appended, so a character of 65 and a message of
     * "Unexpected " give "Unexpected A". The method never returns normally.
     */
    public static void throwParseException(int character, String message) throws FastParser.ParseException {
        throw new FastParser.ParseException(new StringBuilder(message).append((char) character).toString());
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // 11 to 14 select FacebookSdk.g, f, a and c; any other value falls through to h.
        switch (this.type) {
            case 11:
                FacebookSdk.g(enabled);
                break;
            case 12:
                FacebookSdk.f(enabled);
                break;
            case 13:
                FacebookSdk.a(enabled);
                break;
            case 14:
                FacebookSdk.c(enabled);
                break;
            default:
                FacebookSdk.h(enabled);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only 17 maps to d; every other value, including 0, calls c.
        switch (this.type) {
            case 17:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    /**
     * Any argument that is not an ApplicationExitInfo throws ClassCastException, while null passes
     * through.
     */
    public static ApplicationExitInfo asApplicationExitInfo(Object value) {
        return (ApplicationExitInfo) value;
    }

    /**
     * Appends index, then first, then second directly after message with no separators. With
     * message "Bad ", index 3, first "x" and second null, the text is "Bad 3xnull".
     */
    public static void throwIllegalArgumentWithIndex(int index, String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(first).append(second).toString());
    }

    /**
     * String concatenation turns null operands into "null". The IOException is caught at once and
     * passed to rethrow, which lets the checked exception escape although the method has no throws
     * clause.
     */
    public static void throwIOException(Object first, Object second) {
        try {
            String message = "" + first + second;
            throw new IOException(message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Message leads the text even though it is the second parameter; first through fifth follow it
     * in order with no separators.
     */
    public static void throwIllegalState(Object first, String message, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    /**
     * The message parameter comes last but still leads the text, with first to fourth appended
     * after it.
     */
    public static void throwIllegalArgument(Object first, Object second, Object third, Object fourth, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentWithFloat(String prefix, float value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * SQLException is checked, so the same catch-and-rethrow step as throwIOException lets it
     * leave without a throws clause.
     */
    public static void throwSqlException(String message, Object value) {
        try {
            throw new SQLException(new StringBuilder(message).append(value).toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The given cause stays attached to the new SQLException, so its stack trace travels with the
     * rethrown exception.
     */
    public static void throwSqlExceptionWithCause(Throwable cause, String message, Object first, Object second, Object third) {
        try {
            throw new SQLException(new StringBuilder(message).append(first).append(second).append(third).toString(), cause);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    public static Class windowMetricsClass() {
        return WindowMetrics.class;
    }
}

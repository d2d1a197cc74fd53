/*
 * Collects static helpers that throw exceptions, helpers that test or cast an object against the
 * platform handwriting gesture classes and a cast to HttpEngine, plus three single-method
 * interface implementations. The throw helpers have a void return type, so the compiler does not
 * treat calls to them as ending a path even though they never return. Each interface method
 * delegates straight to one library call: an HMAC primitive for Tink, a supplier value for Glide
 * and window-insets handling for a Giphy dialog.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import java.sql.SQLException;

public final class GestureTypeHelper implements OnApplyWindowInsetsListener, GlideSuppliers.GlideSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Wraps any Throwable, checked or not, in a RuntimeException with it as the cause, and never
     * returns normally.
     */
    public static void throwAsRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * The message is the prefix followed by the index in decimal; for example, the prefix "slot "
     * and 3 give "slot 3".
     */
    public static void throwIllegalStateWithIndex(int index, String prefix) {
        throw new IllegalStateException(prefix + index);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns false for null, as instanceof does; the other is...Gesture tests behave the same.
     */
    public static boolean isSelectGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.SelectGesture;
    }

    public static boolean isJoinOrSplitGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.JoinOrSplitGesture;
    }

    public static boolean isInsertGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.InsertGesture;
    }

    public static boolean isSelectRangeGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.SelectRangeGesture;
    }

    public static boolean isRemoveSpaceGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.RemoveSpaceGesture;
    }

    public static boolean isDeleteGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.DeleteGesture;
    }

    public static boolean isDeleteRangeGesture(Object candidate) {
        return candidate instanceof android.view.inputmethod.DeleteRangeGesture;
    }

    /**
     * A plain cast: a null candidate comes back as null, and a value of another type throws
     * ClassCastException. Every as... method below works the same way.
     */
    public static android.net.http.HttpEngine asHttpEngine(Object candidate) {
        return (android.net.http.HttpEngine) candidate;
    }

    public static android.view.inputmethod.DeleteGesture asDeleteGesture(Object candidate) {
        return (android.view.inputmethod.DeleteGesture) candidate;
    }

    public static android.view.inputmethod.DeleteRangeGesture asDeleteRangeGesture(Object candidate) {
        return (android.view.inputmethod.DeleteRangeGesture) candidate;
    }

    public static android.view.inputmethod.InsertGesture asInsertGesture(Object candidate) {
        return (android.view.inputmethod.InsertGesture) candidate;
    }

    public static android.view.inputmethod.JoinOrSplitGesture asJoinOrSplitGesture(Object candidate) {
        return (android.view.inputmethod.JoinOrSplitGesture) candidate;
    }

    public static android.view.inputmethod.RemoveSpaceGesture asRemoveSpaceGesture(Object candidate) {
        return (android.view.inputmethod.RemoveSpaceGesture) candidate;
    }

    public static android.view.inputmethod.SelectGesture asSelectGesture(Object candidate) {
        return (android.view.inputmethod.SelectGesture) candidate;
    }

    public static android.view.inputmethod.SelectRangeGesture asSelectRangeGesture(Object candidate) {
        return (android.view.inputmethod.SelectRangeGesture) candidate;
    }

    public static void throwIllegalArgumentWithObject(String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * The three values are joined as text in order, and a null becomes "null"; for example, "bad
     * ", 16 and 2 give "bad 162".
     */
    public static void throwIllegalArgumentOf(Object context, Object keySize, Object keyDegree) {
        throw new IllegalArgumentException(context + String.valueOf(keySize) + keyDegree);
    }

    public static void throwIllegalArgumentWithDouble(String prefix, double value) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Throws a checked SQLException from a method that declares none. The exception is created,
     * caught at once and passed to rethrowUnchecked, so callers receive the SQLException itself,
     * not a wrapper.
     */
    public static void throwSqlException(String message) {
        try {
            throw new SQLException(message);
        } catch (SQLException e) {
            // The throw keyword only satisfies the compiler, because rethrowUnchecked throws
            // before it can return.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public Object constructPrimitive(Key key) {
        return new ChunkedHmacImpl((HmacKey) key);
    }

    @Override
    public Object get() {
        // Calls the library's static method on every get, with nothing cached in this object.
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        return GiphyDialogFragment.b(view, compat);
    }

    // Throws the checked exception as-is without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable is thrown unchanged, whatever its type.
        throw (T) thrown;
    }
}

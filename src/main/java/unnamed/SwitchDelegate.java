/*
 * One class implements nine callback interfaces, and an int selector picks the behaviour inside
 * the methods that have more than one branch. An instance can be passed wherever any of those
 * interfaces is expected. The class also carries static helpers that append values to a prefix and
 * throw, accessors that return gesture class objects, and a MediaRouter2 cast. Methods without a
 * switch ignore the selector.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRouter2;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.j256.ormlite.dao.RawRowMapper;
import com.torlavio.unfold.authentication.DebugAuthActivity;
import com.torlavio.unfold.db.DatabaseHelper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class SwitchDelegate implements Consumer, DebugViewProvider, OnApplyWindowInsetsListener, DefaultGainProvider.FadeProvider, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, TrackSelector.Factory, DrmSessionManager.DrmSessionReference, RawRowMapper {

    /**
     * Read only by accept, getConstructor, getGainFactorAt, mapRow and
     * onTrackSelectionsInvalidated. Each checks its own values (5 in accept, 7 in getConstructor,
     * 9 to 11 in getGainFactorAt, 0 in mapRow, 13 in onTrackSelectionsInvalidated) and sends every
     * other value to its default.
     */
    public final int type;

    public SwitchDelegate(int type) {
        this.type = type;
    }

    /**
     * Unchecked cast, so a value of another type throws ClassCastException here rather than at a
     * later use.
     */
    public static MediaRouter2 asMediaRouter2(Object value) {
        return (MediaRouter2) value;
    }

    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    /**
     * The message is the prefix followed by the four values in argument order; for example, prefix
     * "x=" with 1, 2, 3, 4 gives "x=1234". The method never returns normally.
     */
    public static void throwIllegalState(Object first, Object second, Object third, Object fourth, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Appends a closing single quote, so prefix "bad '" with value foo gives "bad 'foo'". Calling
     * toString a second time on the String returns the same string.
     */
    public static void throwIllegalStateQuoted(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString().toString());
    }

    /**
     * Same as the four-value form, but with two values and the prefix as the first parameter.
     */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * Builds the same quoted message as throwIllegalStateQuoted, holding it in a local before
     * throwing.
     */
    public static void throwIllegalStateWithQuote(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).append('\'').toString();
        throw new IllegalStateException(message);
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    /**
     * Throws an Error rather than an exception, so catch blocks written for Exception do not stop
     * it.
     */
    public static void throwAssertionError(String prefix, Object value) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIOException(String prefix, Object value) {
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            // The catch receives exactly the IOException just built, so the rethrow keeps its type
            // and message.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single-value form. A null value appends as the text null, as StringBuilder does.
     */
    public static void throwIllegalState(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * Casts the value to a DRM event dispatcher. Selector 5 reports keys removed; every other
     * selector reports keys restored.
     */
    public void accept(Object value) {
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) value;
        switch (this.type) {
            case 5:
                eventDispatcher.drmKeysRemoved();
                return;
            default:
                eventDispatcher.drmKeysRestored();
                return;
        }
    }

    /**
     * Ignores the selector; every call builds a new DefaultTrackSelector for the given context.
     */
    public TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    /**
     * Selector 7 takes one DefaultExtractorsFactory static and every other value the other. The
     * reflective exceptions in the throws clause pass through to the caller.
     */
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (this.type) {
            case 7:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    /**
     * Ignores the selector and passes the requested size unchanged to the interface's static
     * helper.
     */
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.b(width, height);
    }

    /**
     * Passes position and duration through unchanged in all four branches; only the selector
     * decides which static answers. Selector 12, and any value outside 9 to 11, takes the last
     * branch.
     */
    public float getGainFactorAt(long positionUs, long durationUs) {
        switch (this.type) {
            case 9:
                return DefaultGainProvider.d(positionUs, durationUs);
            case 10:
                return DefaultGainProvider.c(positionUs, durationUs);
            case 11:
                return DefaultGainProvider.b(positionUs, durationUs);
            default:
                return DefaultGainProvider.a(positionUs, durationUs);
        }
    }

    /**
     * Selector 0 maps the row through the static mapRawRow; any other value calls
     * mapRawRowToResult through the companion type.
     */
    public Object mapRow(String[] columnNames, String[] resultColumns) {
        switch (this.type) {
            case 0:
                return DatabaseHelper.mapRawRow(columnNames, resultColumns);
            default:
                return ((DatabaseHelper.Companion) null).mapRawRowToResult(columnNames, resultColumns);
        }
    }

    /**
     * Ignores the selector and returns whatever the debug auth screen's helper returns for this
     * view and these insets.
     */
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DebugAuthActivity.applySystemBarInsets(view, windowInsetsCompat);
    }

    /**
     * Selector 13 notifies the preload manager's static; any other value notifies the download
     * helper's.
     */
    public void onTrackSelectionsInvalidated() {
        switch (this.type) {
            case 13:
                DefaultPreloadManager.l();
                return;
            default:
                DownloadHelper.a();
                return;
        }
    }

    /**
     * Ignores the selector and delegates to the interface's static.
     */
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }

    /**
     * The cast to T is erased at runtime, so it never fails and the original throwable propagates
     * unchanged. Declaring RuntimeException as the return type lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

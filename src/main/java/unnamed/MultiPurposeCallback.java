/*
 * Implements three callback interfaces on one object and bundles unrelated static helpers with
 * them: platform casts, a configuration field read, a tile-mode accessor and message-building
 * throws. Only onCompleted branches on the tag, picking one of six feature-completion handlers.
 * constructPrimitive and onReceiveReferrerUrl ignore the tag. constructPrimitive builds a
 * ChunkedAesCmacImpl from the key, so it accepts only an AesCmacKey.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.window.OnBackInvokedDispatcher;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.InstallReferrerUtil;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

public final class MultiPurposeCallback implements FeatureManager.Callback, PrimitiveConstructor.PrimitiveConstructionFunction,
        InstallReferrerUtil.Callback {
    public final int tag;

    public MultiPurposeCallback(int tag) {
        this.tag = tag;
    }

    /**
     * Configuration.fontWeightAdjustment exists only from API level 31, so this can only run on
     * those devices.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * These are plain casts: a value of another type throws ClassCastException, and null passes
     * through as null.
     */
    public static AdSelectionManager toAdSelectionManager(Object value) {
        return (AdSelectionManager) value;
    }

    public static AdSelectionOutcome toAdSelectionOutcome(Object value) {
        return (AdSelectionOutcome) value;
    }

    /**
     * Shader.TileMode.DECAL exists only from API level 31.
     */
    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object value) {
        return (OnBackInvokedDispatcher) value;
    }

    /**
     * The int is appended as a single char, so prefix "bad " with character 'x' gives "bad x".
     */
    public static void throwIllegalArgumentWithChar(int character, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append((char) character).toString());
    }

    /**
     * The first value precedes the prefix in the parameter list but is appended after it, so the
     * message is prefix + first + second + third + fourth + fifth.
     */
    public static void throwIllegalArgumentFormatted(Object first, String prefix, Object second, Object third, Object fourth,
            Object fifth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Appends to the caller's own builder, so that StringBuilder still holds the full message
     * after the throw.
     */
    public static void throwIllegalArgumentWithLong(StringBuilder builder, long value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object constructPrimitive(Key key) {
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    /**
     * Tags 8 and 25 to 28 select specific handlers. Every other tag, such as 0 or 29, goes to
     * AppEventsManager$start$1.c.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (tag) {
            case 8:
                ActivityLifecycleTracker.c(enabled);
                return;
            case 25:
                AppEventsManager$start$1.j(enabled);
                return;
            case 26:
                AppEventsManager$start$1.k(enabled);
                return;
            case 27:
                AppEventsManager$start$1.i(enabled);
                return;
            case 28:
                AppEventsManager$start$1.o(enabled);
                return;
            default:
                AppEventsManager$start$1.c(enabled);
                return;
        }
    }

    @Override
    public void onReceiveReferrerUrl(String url) {
        AppEventsLoggerImpl.a(url);
    }
}

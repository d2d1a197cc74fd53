/*
 * Serves four callback interfaces from one class: a kind fixed at construction picks the branch in
 * invoke and onCompleted, while align and getMillis ignore it. invoke uses kinds 22 to 25 and
 * onCompleted uses 0 to 9. An instance built for one interface and called through the other falls
 * to that method's default branch. The static members are small casts, platform field reads and
 * throw helpers that don't use any instance.
 */
package unnamed;

import android.media.AudioDescriptor;
import android.media.AudioProfile;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.room.support.AutoCloser;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import java.util.ConcurrentModificationException;

// Implements several callback interfaces, dispatching by kind, and holds shared static helpers
public final class MultiCallbackAdapter implements FeatureManager.Callback, Arrangement.SpacingAlignmentCalculator, ListenerSet.Event, AutoCloser.Watch {
    /**
     * Shared by invoke and onCompleted. A value outside a method's listed cases, e.g. 30, runs
     * that method's default branch.
     */
    public final int kind;
    
    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }
    
    /**
     * Fails with ClassCastException if o is not an AudioDescriptor. null passes the cast and is
     * returned.
     */
    public static AudioDescriptor asAudioDescriptor(final Object o) {
        return (AudioDescriptor)o;
    }
    
    public static AudioProfile asAudioProfile(final Object o) {
        return (AudioProfile)o;
    }
    
    /**
     * Build.SOC_MODEL exists only on newer platform levels. Callers need to check
     * Build.VERSION.SDK_INT before calling this on older devices.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }
    
    /**
     * Declared void but never returns normally. Each throw helper below also ends by throwing.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
    
    public static void throwAlreadyAttached(final Fragment fragment, final String s) {
        // With s "Fragment " and a fragment printing as F{1a}, the message reads "Fragment F{1a}
        // is already attached to a FragmentManager." A null fragment throws NullPointerException
        // from toString instead.
        throw new IllegalStateException(new StringBuilder(s).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }
    
    public static void throwIllegalState(final String s, final Object o) {
        // append(Object) writes null as "null", so a null o still gives a message and not an
        // exception.
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }
    
    public static void throwIllegalStateWithCause(final Throwable t, final String s, final Object o) {
        // Keeps t as the cause, so its stack trace stays attached to the new exception.
        throw new IllegalStateException(new StringBuilder(s).append(o).toString(), t);
    }
    
    public static String getSocManufacturer() {
        return Build.SOC_MANUFACTURER;
    }
    
    public static void throwAssertionError() {
        throw new AssertionError();
    }
    
    @Override
    public int align(final int n, final LayoutDirection layoutDirection) {
        return Arrangement.e(n, layoutDirection);
    }
    
    @Override
    public long getMillis() {
        // Does not depend on kind. It returns AutoCloser.a directly.
        return AutoCloser.a();
    }
    
    @Override
    public void invoke(final Object o) {
        // Kinds 22 to 25 cast o to AudioOutput.Listener and call one event each. Any other kind
        // casts to AudioOutputProvider.Listener, so an argument of the wrong listener type throws
        // ClassCastException.
        switch (this.kind) {
            case 25: {
                ((AudioOutput.Listener)o).onOffloadPresentationEnded();
                break;
            }
            case 24: {
                ((AudioOutput.Listener)o).onOffloadDataRequest();
                break;
            }
            case 23: {
                ((AudioOutput.Listener)o).onReleased();
                break;
            }
            case 22: {
                ((AudioOutput.Listener)o).onUnderrun();
                break;
            }
            default: {
                ((AudioOutputProvider.Listener)o).onFormatSupportChanged();
                break;
            }
        }
    }
    
    @Override
    public void onCompleted(final boolean b) {
        // Kinds 0 to 9 each map to one static method, and any other kind calls m. The boolean is
        // forwarded unchanged.
        switch (this.kind) {
            case 9: {
                AppEventsManager$start$1.n(b);
                break;
            }
            case 8: {
                AppEventsManager$start$1.p(b);
                break;
            }
            case 7: {
                AppEventsManager$start$1.f(b);
                break;
            }
            case 6: {
                AppEventsManager$start$1.l(b);
                break;
            }
            case 5: {
                AppEventsManager$start$1.g(b);
                break;
            }
            case 4: {
                AppEventsManager$start$1.b(b);
                break;
            }
            case 3: {
                AppEventsManager$start$1.d(b);
                break;
            }
            case 2: {
                AppEventsManager$start$1.h(b);
                break;
            }
            case 1: {
                AppEventsManager$start$1.a(b);
                break;
            }
            case 0: {
                AppEventsManager$start$1.e(b);
                break;
            }
            default: {
                AppEventsManager$start$1.m(b);
                break;
            }
        }
    }
}

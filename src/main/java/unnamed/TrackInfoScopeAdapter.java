/*
 * Serves two unrelated callback interfaces from one class that reuses its four fields with
 * different types. Built from a track selector, its parameters, a flag and an int array, it acts
 * as a track-info factory and forwards those four plus the factory arguments to a static
 * DefaultTrackSelector method. Built from a session state, a flag, an atomic reference and Sentry
 * options, it acts as a scope callback and forwards those plus the scope to a static
 * InternalSentrySdk method. The other interface's method casts the fields to types they do not
 * hold.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.android.core.InternalSentrySdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Shared holder: one constructor serves the track selector, the other the Sentry scope callback
public final class TrackInfoScopeAdapter implements DefaultTrackSelector.TrackInfo.Factory, ScopeCallback {
    /**
     * Holds the DefaultTrackSelector or the Session.State, depending on which constructor ran.
     */
    public final Object primary;
    /**
     * Holds the track selector Parameters or the AtomicReference.
     */
    public final Object secondary;
    /**
     * The boolean from whichever constructor ran, forwarded unchanged on both paths.
     */
    public final boolean flag;
    /**
     * Holds the int array or the SentryOptions.
     */
    public final Object extra;

    public TrackInfoScopeAdapter(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean z, int[] iArr) {
        this.primary = defaultTrackSelector;
        this.secondary = parameters;
        this.flag = z;
        this.extra = iArr;
    }

    /**
     * Parameter order differs from field order: the flag is the second parameter, while the atomic
     * reference is stored in secondary.
     */
    public TrackInfoScopeAdapter(Session.State state, boolean z, AtomicReference atomicReference, SentryOptions sentryOptions) {
        this.primary = state;
        this.flag = z;
        this.secondary = atomicReference;
        this.extra = sentryOptions;
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.primary;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.secondary;
        boolean z = this.flag;
        int[] iArr2 = (int[]) this.extra;
        // The three factory arguments follow the four stored values in the static call, so the
        // stored ones come first.
        return DefaultTrackSelector.a(defaultTrackSelector, parameters, z, iArr2, i, trackGroup, iArr);
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        Session.State state = (Session.State) this.primary;
        boolean z = this.flag;
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        SentryOptions sentryOptions = (SentryOptions) this.extra;
        InternalSentrySdk.a(state, z, atomicReference, sentryOptions, iScope);
    }
}

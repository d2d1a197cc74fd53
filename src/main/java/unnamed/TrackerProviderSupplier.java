/*
 * Passes a captured Provider to one of five static module functions when invoked, picked by kind,
 * and returns that function's result. The Provider itself is not called here; when get() runs, if
 * at all, is decided by the callee.
 */
package unnamed;

import com.torlavio.unfold.tracker.di.TrackerModule;
import com.lorroza.android.tracker2.di.TrackerInternalModule;
import com.lorroza.android.tracker2.di.TrackerLibModule;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

// Synthetic lambda wrapping Provider references (capture a Provider instance in a lambda)
public final class TrackerProviderSupplier implements Function0 {

    public final Provider provider;
    public final int kind;

    public TrackerProviderSupplier(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TrackerInternalModule.lazyEventDatabase(provider);
            case 1:
                return TrackerInternalModule.lazyEventUploader(provider);
            case 2:
                return TrackerLibModule.lazyTrackerClient(provider);
            case 3:
                return TrackerModule.lazyTracker(provider);
            // Kinds 0 to 3 are matched explicitly; any other value, including negatives, returns
            // lazyTrackerSettings.
            default:
                return TrackerModule.lazyTrackerSettings(provider);
        }
    }
}

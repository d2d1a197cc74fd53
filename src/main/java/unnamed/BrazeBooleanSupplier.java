/*
 * Wraps one boolean and a kind code into a no-argument Kotlin function, so that invoke() calls one
 * of thirteen static targets with that boolean and returns that target's result. Both values are
 * final, so each instance always makes the same call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

// Calls the target chosen by kind with the captured flag.
public final class BrazeBooleanSupplier implements Function0 {
    /**
     * Values 0 to 11 pick a listed call; every other value, including 12, 99 or -1, falls to the
     * default branch.
     */
    public final int kind;
    public final boolean enabled;

    /**
     * Takes the flag before the kind, the reverse of the field order.
     */
    public BrazeBooleanSupplier(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Braze.w1(enabled);
            case 1:
                return Braze.A1(enabled);
            case 2:
                return Braze.N0(enabled);
            case 3:
                return Braze.Companion.b(enabled);
            case 4:
                return BrazeGeofenceManager.y(enabled);
            case 5:
                return BrazeGeofenceManager.n(enabled);
            case 6:
                return BrazeGeofenceManager.w(enabled);
            case 7:
                return DefaultBrazeImageLoader.m(enabled);
            case 8:
                return InAppMessageManagerBase.d(enabled);
            case 9:
                return InAppMessageManagerBase.j(enabled);
            case 10:
                return InAppMessageManagerBase.a(enabled);
            case 11:
                return bo.app.he.a(enabled);
            // Any kind not matched above ends here.
            default:
                return bo.app.u4.a(enabled);
        }
    }
}

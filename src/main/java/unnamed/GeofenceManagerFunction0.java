/*
 * Forwards a no-argument call to one of four static methods of BrazeGeofenceManager, and passes
 * the captured manager to each one.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to the geofence manager; kind selects the target it forwards to.
public final class GeofenceManagerFunction0 implements Function0 {
    public final BrazeGeofenceManager manager;
    public final int kind;

    public GeofenceManagerFunction0(BrazeGeofenceManager brazeGeofenceManager, int i) {
        this.kind = i;
        this.manager = brazeGeofenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 each pick a listed method. Every other value, including 3 and any value
        // out of range, goes to the default method.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.o(this.manager);
            case 1:
                return BrazeGeofenceManager.e(this.manager);
            case 2:
                return BrazeGeofenceManager.u(this.manager);
            default:
                return BrazeGeofenceManager.c(this.manager);
        }
    }
}

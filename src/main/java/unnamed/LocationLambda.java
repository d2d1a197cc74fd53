/*
 * Defers one of three static calls, each taking the captured IBrazeLocation. Variant 0 goes to
 * BrazeGeofenceManager.H, 1 to bo.app.c2.b, and any other value to j1.b.
 */
package unnamed;

import bo.app.j1;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class LocationLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final IBrazeLocation location;

    /**
     * The location is stored as given and read only inside invoke().
     */
    public LocationLambda(IBrazeLocation iBrazeLocation, int i) {
        this.variant = i;
        this.location = iBrazeLocation;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeGeofenceManager.H(this.location);
            case 1:
                return bo.app.c2.b(this.location);
            default:
                return j1.b(this.location);
        }
    }
}

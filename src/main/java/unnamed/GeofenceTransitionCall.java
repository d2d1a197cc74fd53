/*
 * Captures a geofence id and a transition type, then on invoke forwards both, in that order, to a
 * static target and returns its result. Index 0 selects BrazeGeofenceManager.s, and any other
 * value selects y1.b.
 */
package unnamed;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

// Function0 that passes the geofence id and transition to the target selected by index.
public final class GeofenceTransitionCall implements Function0 {

    public final int index;
    public final String geofenceId;
    public final GeofenceTransitionType transitionType;

    public GeofenceTransitionCall(String geofenceId, GeofenceTransitionType transitionType, int index) {
        this.index = index;
        this.geofenceId = geofenceId;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return BrazeGeofenceManager.s(geofenceId, transitionType);
            // Negative and out-of-range indexes land here too.
            default: return bo.app.y1.b(geofenceId, transitionType);
        }
    }
}

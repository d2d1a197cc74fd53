/*
 * Captures a geofence transition's timestamp, count, id and type. On invoke it forwards all four,
 * in that order, to y1.a for mode 0 or to y1.b for any other mode.
 */
package unnamed;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which SDK internal call receives the geofence transition data.
public final class GeofenceTransitionThunk implements Function0 {
    public final int mode;
    public final long timestamp;
    public final int count;
    public final String geofenceId;
    public final GeofenceTransitionType transitionType;

    /**
     * The mode is the last parameter, after the transition type. The other values are stored under
     * the field names in the order they are passed.
     */
    public GeofenceTransitionThunk(long j, int i, String str, GeofenceTransitionType geofenceTransitionType, int i2) {
        this.mode = i2;
        this.timestamp = j;
        this.count = i;
        this.geofenceId = str;
        this.transitionType = geofenceTransitionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return bo.app.y1.a(this.timestamp, this.count, this.geofenceId, this.transitionType);
            default:
                return bo.app.y1.b(this.timestamp, this.count, this.geofenceId, this.transitionType);
        }
    }
}

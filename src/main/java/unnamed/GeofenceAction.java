/*
 * Wraps one BrazeGeofence in a deferred call. On invoke it hands the geofence to
 * BrazeGeofenceManager.d for type 0, or to o8.a for any other type, and returns that call's result
 * unchanged.
 */
package unnamed;

import bo.app.o8;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceAction implements Function0 {
    public final /* synthetic */ int type;
    public final /* synthetic */ BrazeGeofence geofence;

    public /* synthetic */ GeofenceAction(BrazeGeofence brazeGeofence, int i) {
        this.type = i;
        this.geofence = brazeGeofence;
    }

    @Override
    public final Object invoke() {
        BrazeGeofence brazeGeofence = geofence;
        switch (type) {
            case 0:
                return BrazeGeofenceManager.d(brazeGeofence);
            default:
                return o8.a(brazeGeofence);
        }
    }
}

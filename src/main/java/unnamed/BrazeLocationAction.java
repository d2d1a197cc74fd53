/*
 * Holds a latitude and longitude pair together with a target, and on invoke passes them to one of
 * three static calls chosen by type, returning that call's result. The Braze constructor fixes
 * type 2, while the String constructor takes its type from the caller.
 */
package unnamed;

import bo.app.j1;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationAction implements Function0 {
    public final /* synthetic */ int type;
    public final /* synthetic */ double latitude;
    public final /* synthetic */ double longitude;
    public final /* synthetic */ Object target;

    public /* synthetic */ BrazeLocationAction(double d, double d2, Braze braze) {
        this.type = 2;
        this.latitude = d;
        this.longitude = d2;
        this.target = braze;
    }

    public /* synthetic */ BrazeLocationAction(String str, double d, double d2, int i) {
        this.type = i;
        this.target = str;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Object invoke() {
        // The target is cast inside each branch, so types 0 and 1 need a String target and any
        // other type needs a Braze target.
        switch (this.type) {
            case 0:
                return BrazeUser.c((String) target, latitude, longitude);
            case 1:
                return j1.b((String) target, latitude, longitude);
            default:
                return Braze.k1(latitude, longitude, (Braze) target);
        }
    }
}

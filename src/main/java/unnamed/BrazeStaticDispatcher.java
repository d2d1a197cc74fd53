/*
 * Packs thirty no-argument callbacks into one Function0 type: the index passed at construction
 * picks which static Braze routine invoke calls, and that routine's result is returned as an
 * Object. No state besides the index is held, and the index is final, so an instance can be
 * invoked any number of times and takes the same branch each time.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticDispatcher implements Function0 {
    /**
     * Set once in the constructor, and the only input invoke reads, because none of the called
     * routines takes an argument.
     */
    public final int index;

    public BrazeStaticDispatcher(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 20 go to BrazeGeofenceManager, 21 to 23 to methods declared on its Companion,
        // 24 and 25 to BrazeHuaweiPushHandler, and 26 onward to BrazeImageUtils. Any index outside
        // 0 to 28, negatives included, lands in the default and calls BrazeImageUtils.b(), so an
        // out-of-range index still returns a value instead of throwing.
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.k();
            case 1:
                return BrazeGeofenceManager.i();
            case 2:
                return BrazeGeofenceManager.G();
            case 3:
                return BrazeGeofenceManager.z();
            case 4:
                return BrazeGeofenceManager.t();
            case 5:
                return BrazeGeofenceManager.v();
            case 6:
                return BrazeGeofenceManager.B();
            case 7:
                return BrazeGeofenceManager.D();
            case 8:
                return BrazeGeofenceManager.l();
            case 9:
                return BrazeGeofenceManager.C();
            case 10:
                return BrazeGeofenceManager.I();
            case 11:
                return BrazeGeofenceManager.J();
            case 12:
                return BrazeGeofenceManager.f();
            case 13:
                return BrazeGeofenceManager.r();
            case 14:
                return BrazeGeofenceManager.E();
            case 15:
                return BrazeGeofenceManager.A();
            case 16:
                return BrazeGeofenceManager.m();
            case 17:
                return BrazeGeofenceManager.h();
            case 18:
                return BrazeGeofenceManager.F();
            case 19:
                return BrazeGeofenceManager.b();
            case 20:
                return BrazeGeofenceManager.g();
            case 21:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 22:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 23:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 24:
                return BrazeHuaweiPushHandler.d();
            case 25:
                return BrazeHuaweiPushHandler.b();
            case 26:
                return BrazeImageUtils.n();
            case 27:
                return BrazeImageUtils.u();
            case 28:
                return BrazeImageUtils.w();
            default:
                return BrazeImageUtils.b();
        }
    }
}

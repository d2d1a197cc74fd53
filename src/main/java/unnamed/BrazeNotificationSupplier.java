/*
 * A zero-argument Kotlin function whose int, chosen at construction, picks which call invoke()
 * makes, so one class can serve as thirty different Function0 values. Each invoke() re-reads the
 * id and makes a fresh call. Nothing is cached between calls, and the callee's result is handed
 * back as an untyped Object.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
    /**
     * Selects the branch in invoke() and stays fixed for the life of the instance. Values 0 to 17
     * reach BrazeNotificationStyleFactory.Companion, 18 to 28 reach BrazeNotificationUtils
     * statics, and any other value, negative or above 28, falls to the default branch.
     */
    public final int classId;

    public BrazeNotificationSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        switch (id) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 6:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 7:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 9:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 10:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 11:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 12:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 14:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 15:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 18:
                // From here on the calls are static methods on BrazeNotificationUtils, so no
                // receiver object is involved.
                return BrazeNotificationUtils.a0();
            case 19:
                return BrazeNotificationUtils.N();
            case 20:
                return BrazeNotificationUtils.a();
            case 21:
                return BrazeNotificationUtils.w();
            case 22:
                return BrazeNotificationUtils.T();
            case 23:
                return BrazeNotificationUtils.E();
            case 24:
                return BrazeNotificationUtils.U();
            case 25:
                return BrazeNotificationUtils.l0();
            case 26:
                return BrazeNotificationUtils.Y();
            case 27:
                return BrazeNotificationUtils.f0();
            case 28:
                return BrazeNotificationUtils.L();
            // Catches 29 and every other id, negatives included, so invoke() always picks some
            // branch; an id of 100 returns BrazeNotificationUtils.e0().
            default:
                return BrazeNotificationUtils.e0();
        }
    }
}

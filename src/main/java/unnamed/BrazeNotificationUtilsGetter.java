/*
 * Wraps thirty no-argument static calls on BrazeNotificationUtils behind the Kotlin Function0
 * interface, so one class can serve wherever any of those calls is needed as a lambda. The integer
 * given at construction picks which static method invoke forwards to. The instance holds no other
 * state, so repeated invokes on the same instance always make the same call and return its result
 * unchanged, typed as Object.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationUtilsGetter implements Function0 {

    /**
     * Chosen once in the constructor and final, so it fixes the target for the instance's whole
     * life; valid distinct targets are 0 to 28 plus the default branch.
     */
    public final int functionId;

    public BrazeNotificationUtilsGetter(int functionId) {
        this.functionId = functionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case returns directly, so there is no fallthrough; each id from 0 to 28 reaches
        // exactly one method, and the order of cases carries no meaning beyond that table.
        switch (this.functionId) {
            case 0:
                return BrazeNotificationUtils.z();
            case 1:
                return BrazeNotificationUtils.O();
            case 2:
                return BrazeNotificationUtils.m();
            case 3:
                return BrazeNotificationUtils.m0();
            case 4:
                return BrazeNotificationUtils.I();
            case 5:
                return BrazeNotificationUtils.F();
            case 6:
                return BrazeNotificationUtils.Q();
            case 7:
                return BrazeNotificationUtils.o0();
            case 8:
                return BrazeNotificationUtils.P();
            case 9:
                return BrazeNotificationUtils.e();
            case 10:
                return BrazeNotificationUtils.r();
            case 11:
                return BrazeNotificationUtils.o();
            case 12:
                return BrazeNotificationUtils.C();
            case 13:
                return BrazeNotificationUtils.s();
            case 14:
                return BrazeNotificationUtils.R();
            case 15:
                return BrazeNotificationUtils.h0();
            case 16:
                return BrazeNotificationUtils.J();
            case 17:
                return BrazeNotificationUtils.y();
            case 18:
                return BrazeNotificationUtils.n0();
            case 19:
                return BrazeNotificationUtils.q0();
            case 20:
                return BrazeNotificationUtils.d();
            case 21:
                return BrazeNotificationUtils.i();
            case 22:
                return BrazeNotificationUtils.j0();
            case 23:
                return BrazeNotificationUtils.v();
            case 24:
                return BrazeNotificationUtils.k();
            case 25:
                return BrazeNotificationUtils.s0();
            case 26:
                return BrazeNotificationUtils.c();
            case 27:
                return BrazeNotificationUtils.g();
            case 28:
                return BrazeNotificationUtils.K();
            // Any id not listed above, including negatives and anything above 28, ends here and
            // calls M rather than throwing, so a mistyped id still yields a result.
            default:
                return BrazeNotificationUtils.M();
        }
    }
}

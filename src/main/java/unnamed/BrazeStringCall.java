/*
 * Wraps one string and one case number in a no-argument callback, so one class can stand in for
 * thirty different one-argument static calls. On each invoke it reads both final fields, passes
 * the string to the static method that the number selects, and returns that method's result. The
 * number-to-target pairing exists only in the switch, so callers must build each instance with the
 * number of the call they want.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0  {

    /**
     * Both values are stored as given, and nothing here checks that the index is in range.
     */
    public BrazeStringCall(String arg, int index) {
        this.argument = arg;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int idx = this.index;
        String arg = this.argument;

        switch(idx) {
            case 0: return BrazeNotificationUtils.t(arg);
            case 1: return BrazeProperties.e(arg);
            case 2: return BrazePushReceiver.Companion.r(arg);
            case 3: return BrazePushReceiver.Companion.g(arg);
            case 4: return BrazePushReceiver.Companion.o(arg);
            case 5: return BrazeUser.i(arg);
            case 6: return BrazeUser.m(arg);
            case 7: return BrazeUser.E(arg);
            case 8: return BrazeUser.P(arg);
            case 9: return BrazeUser.d(arg);
            case 10: return BrazeUser.a(arg);
            case 11: return BrazeUser.B(arg);
            case 12: return BrazeUser.c0(arg);
            case 13: return BrazeUser.I(arg);
            case 14: return BrazeUser.f0(arg);
            case 15: return BrazeUser.D(arg);
            case 16: return BrazeUser.q(arg);
            case 17: return BrazeUser.L(arg);
            case 18: return BrazeUser.l(arg);
            case 19: return BrazeUser.u(arg);
            case 20: return BrazeUser.C(arg);
            case 21: return BrazeUser.n(arg);
            case 22: return BrazeUser.H(arg);
            case 23: return BrazeUser.k(arg);
            case 24: return BrazeUser.K(arg);
            case 25: return BrazeUser.N(arg);
            case 26: return BrazeUser.b0(arg);
            case 27: return BrazeUser.X(arg);
            case 28: return BrazeUser.G(arg);
            // Any number not matched above, including negatives and values above 28, lands on this
            // call, so an out-of-range index still returns a result instead of failing.
            default: return BrazeUser.W(arg);
        }
    }

    public final String argument;
    public final int index;
}

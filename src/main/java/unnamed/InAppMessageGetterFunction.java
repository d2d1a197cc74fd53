package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state but id. Ids 0 and 1 reach BrazeImageUtils, and 2 to 28 reach
 * BrazeInAppMessageManager. 29 and every other value, negatives included, fall to
 * BrazeInAppMessageManager.t.
 */
public final class InAppMessageGetterFunction implements Function0 {
    public final int id;

    public InAppMessageGetterFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases are keyed by number. Adding a case moves no other, but changing an existing number
        // redirects every instance built with it.
        switch (this.id) {
            case 0:
                return BrazeImageUtils.q();
            case 1:
                return BrazeImageUtils.h();
            case 2:
                return BrazeInAppMessageManager.C();
            case 3:
                return BrazeInAppMessageManager.R();
            case 4:
                return BrazeInAppMessageManager.n0();
            case 5:
                return BrazeInAppMessageManager.Z();
            case 6:
                return BrazeInAppMessageManager.S();
            case 7:
                return BrazeInAppMessageManager.P();
            case 8:
                return BrazeInAppMessageManager.s();
            case 9:
                return BrazeInAppMessageManager.O();
            case 10:
                return BrazeInAppMessageManager.w();
            case 11:
                return BrazeInAppMessageManager.W();
            case 12:
                return BrazeInAppMessageManager.G();
            case 13:
                return BrazeInAppMessageManager.j0();
            case 14:
                return BrazeInAppMessageManager.D();
            case 15:
                return BrazeInAppMessageManager.v();
            case 16:
                return BrazeInAppMessageManager.z();
            case 17:
                return BrazeInAppMessageManager.B();
            case 18:
                return BrazeInAppMessageManager.V();
            case 19:
                return BrazeInAppMessageManager.e0();
            case 20:
                return BrazeInAppMessageManager.p();
            case 21:
                return BrazeInAppMessageManager.Y();
            case 22:
                return BrazeInAppMessageManager.T();
            case 23:
                return BrazeInAppMessageManager.m0();
            case 24:
                return BrazeInAppMessageManager.F();
            case 25:
                return BrazeInAppMessageManager.H();
            case 26:
                return BrazeInAppMessageManager.A();
            case 27:
                return BrazeInAppMessageManager.k();
            case 28:
                return BrazeInAppMessageManager.l0();
            default:
                return BrazeInAppMessageManager.t();
        }
    }
}

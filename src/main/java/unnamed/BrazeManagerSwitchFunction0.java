/*
 * Selects one of many no-argument static calls on Braze in-app message, location, logger and push
 * notification classes by an integer fixed at construction, and returns that call's result when
 * invoke runs. One class serves as many distinct Function0 values that differ only in their code.
 * A caller builds it with the code of the call it wants and hands it wherever a Kotlin
 * zero-argument function is expected. The instance holds no state besides the code.
 */
package unnamed;

import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSwitchFunction0 implements Function0 {

    /**
     * Chooses the call made by invoke: 0 to 28 pick a listed case, and every other value, negative
     * ones included, falls to the final branch.
     */
    public final int kind;
    /**
     * Reads the code on each call and returns the chosen method's result unchanged, typed as
     * Object as Function0 requires. The chosen call receives nothing from this object, since it
     * takes no arguments.
     */
    @Override public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: return BrazeInAppMessageManager.a0();
            case 1: return BrazeInAppMessageManager.n();
            case 2: return BrazeInAppMessageManager.d0();
            case 3: return BrazeInAppMessageManager.q();
            case 4: return BrazeInAppMessageManager.x();
            case 5: return BrazeInAppMessageManager.y();
            case 6: return BrazeInAppMessageManager.U();
            case 7: return BrazeInAppMessageManager.m();
            case 8: return BrazeInAppMessageManager.E();
            case 9: return BrazeInAppMessageManager.l();
            case 10: return BrazeInAppMessageManager.o();
            case 11: return BrazeInAppMessageManager.h0();
            case 12: return BrazeInAppMessageManager.Q();
            case 13: return BrazeInAppMessageManager.L();
            case 14: return BrazeInAppMessageManager.I();
            case 15: return BrazeLocation.b();
            case 16: return BrazeLogger.d();
            case 17: return BrazeNotificationActionUtils.b();
            case 18: return BrazeNotificationActionUtils.e();
            case 19: return BrazeNotificationActionUtils.i();
            case 20: return BrazeNotificationActionUtils.j();
            case 21: return BrazeNotificationActionUtils.d();
            case 22: return BrazeNotificationActionUtils.f();
            case 23: return BrazeNotificationActionUtils.c();
            case 24: return BrazeNotificationFactory.a();
            case 25: return ((BrazeNotificationFactory.Companion) null).b();
            case 26: return ((BrazeNotificationFactory.Companion) null).c();
            case 27: return BrazeNotificationPayload.Companion.i();
            case 28: return BrazeNotificationPayload.Companion.d();
            default: return ((BrazeNotificationStyleFactory.Companion) null).f();
        }
    }
    /**
     * Stores only the code. Its range is not checked, so an out-of-range code quietly selects the
     * last branch.
     */
    public BrazeManagerSwitchFunction0(int kind) {
        this.kind = kind;
    }
}

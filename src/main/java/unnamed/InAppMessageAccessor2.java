/*
 * Defers one of four static calls that each take a single IInAppMessage, and returns that call's
 * result when invoke runs. The message and the choice are fixed at construction.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageAccessor2 implements Function0 {
    /**
     * Values 0 to 2 select the BrazeInAppMessageManager methods g0, M and b0; any other value
     * calls InAppMessageManagerBase.i.
     */
    public final int variant;
    public final IInAppMessage message;

    public InAppMessageAccessor2(IInAppMessage iInAppMessage, int i) {
        this.variant = i;
        this.message = iInAppMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        IInAppMessage iInAppMessage = this.message;
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.g0(iInAppMessage);
            case 1:
                return BrazeInAppMessageManager.M(iInAppMessage);
            case 2:
                return BrazeInAppMessageManager.b0(iInAppMessage);
            default:
                return InAppMessageManagerBase.i(iInAppMessage);
        }
    }
}

/*
 * Holds one Integer and, when invoked, forwards it to a static method of the in-app message
 * manager, the notification utilities or g6, picked by mode.
 */
package unnamed;

import bo.app.g6;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class IntegerValueLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    /**
     * Boxed, so it may be null; it is handed on as is, with no unboxing here.
     */
    public final Integer value;

    public IntegerValueLambda(int i, Integer num) {
        this.mode = i;
        this.value = num;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Integer num = this.value;
        // 0 goes to the in-app message manager, 1 to 3 to three notification helpers, and any
        // other value to g6.
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.f0(num);
            case 1:
                return BrazeNotificationUtils.G(num);
            case 2:
                return BrazeNotificationUtils.Z(num);
            case 3:
                return BrazeNotificationUtils.c0(num);
            default:
                return g6.b(num);
        }
    }
}

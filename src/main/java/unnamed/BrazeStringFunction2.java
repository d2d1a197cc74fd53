package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

// Several zero-argument lambdas over a string and a flag merged into one class; id selects which body runs.
public final class BrazeStringFunction2 implements Function0 {
    public final int id;
    public final String value;
    public final boolean flag;

    /**
     * Ids 0 and 1 call Braze and any other id calls BrazeNotificationUtils. value and flag are
     * passed in the same order to all three.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.o0(this.value, this.flag);
            case 1:
                return Braze.N2(this.value, this.flag);
            default:
                return BrazeNotificationUtils.k0(this.value, this.flag);
        }
    }

    public BrazeStringFunction2(final String value, final boolean flag, final int id) {
        this.id = id;
        this.value = value;
        this.flag = flag;
    }
}

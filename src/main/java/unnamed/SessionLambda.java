/*
 * Wraps a bo.app.i2 object in a Function0 that returns the result of i2's static c for variant 0,
 * a for variant 1, or b for any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionLambda implements Function0 {
    public final int variant;
    public final bo.app.i2 target;

    public SessionLambda(bo.app.i2 target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return bo.app.i2.c(this.target);
            case 1:
                return bo.app.i2.a(this.target);
            default:
                return bo.app.i2.b(this.target);
        }
    }
}

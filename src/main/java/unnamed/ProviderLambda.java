/*
 * Wraps a bo.app.x object in a Function0 that returns the result of one of six static methods in
 * bo.app.a0, bo.app.d0 and bo.app.z, chosen by variant. Variants 0 and 1 go to a0, 2 and 3 go to
 * d0, 4 goes to z.a, and any other value goes to z.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int variant;
    public final bo.app.x target;

    public ProviderLambda(bo.app.x target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return bo.app.a0.b(this.target);
            case 1:
                return bo.app.a0.c(this.target);
            case 2:
                return bo.app.d0.a(this.target);
            case 3:
                return bo.app.d0.b(this.target);
            case 4:
                return bo.app.z.a(this.target);
            default:
                return bo.app.z.b(this.target);
        }
    }
}

/*
 * Captures a context object and a long time value so that a later no-argument invoke can pass both
 * to one of three helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedActionSupplier implements Function0 {
    /**
     * 0 calls mg.a, 1 calls qg.b and any other value calls qg.c. Each helper gets the context
     * first and the time second.
     */
    public final int kind;
    public final bo.app.y9 context;
    public final long time;

    public TimedActionSupplier(bo.app.y9 actionContext, long j, int i) {
        this.kind = i;
        this.context = actionContext;
        this.time = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        bo.app.y9 actionContext = this.context;
        long j = this.time;
        switch (i) {
            case 0:
                return bo.app.mg.a(actionContext, j);
            case 1:
                return bo.app.qg.b(actionContext, j);
            default:
                return bo.app.qg.c(actionContext, j);
        }
    }
}

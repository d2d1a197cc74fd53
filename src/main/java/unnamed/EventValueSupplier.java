/*
 * Defers one of two static k4 calls, each given the captured long and k4 instance. Kind 0 calls b,
 * any other kind calls a, and nothing is cached between invokes.
 */
package unnamed;

import bo.app.k4;

import kotlin.jvm.functions.Function0;

public final class EventValueSupplier implements Function0 {
    public final int kind;
    public final long value;
    public final k4 target;

    public EventValueSupplier(long j, k4 k4Var, int i) {
        this.kind = i;
        this.value = j;
        this.target = k4Var;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        k4 k4Var = this.target;
        long j = this.value;
        switch (i) {
            case 0:
                return k4.b(j, k4Var);
            default:
                return k4.a(j, k4Var);
        }
    }
}

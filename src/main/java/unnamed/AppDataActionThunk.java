/*
 * Defers one call on a captured bo.app.y8 value until invoke runs, with the int mode fixed at
 * construction picking the target. Modes 0 through 7 map to distinct static calls on e2, m7, q1
 * and q5. Every other mode, including negative ones, falls to u7.b.
 */
package unnamed;

import bo.app.e2;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which SDK internal call receives the captured value.
public final class AppDataActionThunk implements Function0 {
    public final int mode;
    public final bo.app.y8 value;

    public AppDataActionThunk(bo.app.y8 y8, int i) {
        this.mode = i;
        this.value = y8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        bo.app.y8 value = this.value;
        // For example, mode 3 returns e2.b(value), while mode 9 hits the default and returns
        // u7.b(value). Each invoke repeats the call and returns its result.
        switch (i) {
            case 0:
                return e2.d(value);
            case 1:
                return e2.e(value);
            case 2:
                return e2.f(value);
            case 3:
                return e2.b(value);
            case 4:
                return e2.c(value);
            case 5:
                return bo.app.m7.b(value);
            case 6:
                return bo.app.q1.c(value);
            case 7:
                return bo.app.q5.a(value);
            default:
                return bo.app.u7.b(value);
        }
    }
}

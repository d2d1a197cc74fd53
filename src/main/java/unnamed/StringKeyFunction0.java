/*
 * Calls one of thirty static functions with a single captured String and returns the result
 * unchanged. The function is chosen by a kind fixed at construction. Every target receives the
 * same string, and only kind 25 also passes a second fixed argument.
 */
package unnamed;

import bo.app.o8;
import bo.app.s6;
import bo.app.x3;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to a string; kind selects the target it forwards to.
public final class StringKeyFunction0 implements Function0 {
    /**
     * The one input passed to every target. It may be null if the caller passes null, and nothing
     * here checks for that.
     */
    public final String value;
    public final int kind;

    public StringKeyFunction0(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 are listed. Kind 29 and any other value fall to x3.c in the default
        // branch.
        switch (this.kind) {
            case 0:
                return bo.app.o6.d(this.value);
            case 1:
                return bo.app.o6.c(this.value);
            case 2:
                return o8.a(this.value);
            case 3:
                return o8.b(this.value);
            case 4:
                return o8.c(this.value);
            case 5:
                return o8.d(this.value);
            case 6:
                return o8.e(this.value);
            case 7:
                return o8.f(this.value);
            case 8:
                return bo.app.og.a(this.value);
            case 9:
                return bo.app.og.c(this.value);
            case 10:
                return bo.app.og.b(this.value);
            case 11:
                return bo.app.q1.a(this.value);
            case 12:
                return bo.app.q2.b(this.value);
            case 13:
                return bo.app.q2.d(this.value);
            case 14:
                return bo.app.qc.b(this.value);
            case 15:
                return bo.app.qd.a(this.value);
            case 16:
                return bo.app.qg.c(this.value);
            case 17:
                return bo.app.qg.a(this.value);
            case 18:
                return bo.app.qg.b(this.value);
            case 19:
                return bo.app.r0.a(this.value);
            case 20:
                return bo.app.r4.a(this.value);
            case 21:
                return s6.a(this.value);
            case 22:
                return s6.b(this.value);
            case 23:
                return bo.app.s7.a(this.value);
            case 24:
                return bo.app.t7.a(this.value);
            case 25:
                // Kind 25 is the only branch with a second argument, a fixed string literal that
                // is passed along unchanged.
                return bo.app.ue.a(this.value, "42.1.0");
            case 26:
                return x3.e(this.value);
            case 27:
                return x3.o(this.value);
            case 28:
                return x3.p(this.value);
            // The default branch also catches negative and out-of-range kinds, so a wrong kind
            // quietly calls x3.c.
            default:
                return x3.c(this.value);
        }
    }
}

/*
 * Calls one of thirty static functions with a single captured String and returns the result
 * unchanged. The function is chosen by a kind set at construction. The structure matches the other
 * string-bound lambdas, but the targets are different.
 */
package unnamed;

import bo.app.fb;
import bo.app.g6;
import bo.app.g7;
import bo.app.j1;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to a string; kind selects the target it forwards to.
public final class StringLookupFunction0 implements Function0 {
    /**
     * This string is the only input to every target. It may be null if the caller passes null, and
     * nothing here checks for that.
     */
    public final String value;
    public final int kind;

    public StringLookupFunction0(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 each have a case. Kind 29 and any unlisted value run o6.b in the default
        // branch.
        switch (this.kind) {
            case 0:
                return fb.c(this.value);
            case 1:
                return fb.a(this.value);
            case 2:
                return g6.a(this.value);
            case 3:
                return g7.a(this.value);
            case 4:
                return bo.app.g8.b(this.value);
            case 5:
                return bo.app.g8.e(this.value);
            case 6:
                // Kinds 6 and 8 call com.braze.support classes by their full names, because only
                // bo.app classes are imported here.
                return com.braze.support.h.b(this.value);
            case 7:
                return bo.app.hc.b(this.value);
            case 8:
                return com.braze.support.i.a(this.value);
            case 9:
                return bo.app.i2.a(this.value);
            case 10:
                return j1.p(this.value);
            case 11:
                return j1.h(this.value);
            case 12:
                return j1.l(this.value);
            case 13:
                return j1.j(this.value);
            case 14:
                return j1.n(this.value);
            case 15:
                return j1.f(this.value);
            case 16:
                return j1.b(this.value);
            case 17:
                return j1.d(this.value);
            case 18:
                return bo.app.l2.a(this.value);
            case 19:
                return bo.app.ld.a(this.value);
            case 20:
                return bo.app.ld.b(this.value);
            case 21:
                return bo.app.ld.c(this.value);
            case 22:
                return bo.app.mc.b(this.value);
            case 23:
                return bo.app.mg.a(this.value);
            case 24:
                return bo.app.n6.a(this.value);
            case 25:
                return bo.app.n8.b(this.value);
            case 26:
                return bo.app.n8.d(this.value);
            case 27:
                // The explicit (Object) cast picks the n8.a overload that takes an Object rather
                // than one that takes a String.
                return bo.app.n8.a((Object) this.value);
            case 28:
                return bo.app.o6.a(this.value);
            // This catches every kind that is not listed above, including negatives.
            default:
                return bo.app.o6.b(this.value);
        }
    }
}

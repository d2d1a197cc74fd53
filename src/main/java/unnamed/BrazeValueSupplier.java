/*
 * Returns, on each invoke(), the result of one of thirty no-argument static Braze calls, chosen by
 * the variant fixed at construction. Variants 0 to 15 call methods on Braze itself, and 16 upward
 * call methods on Braze.Companion. Nothing else is captured, so two instances with the same
 * variant behave identically.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeValueSupplier implements Function0 {
    // Selects which call invoke() makes
    public final int variant;

    /**
     * No range check is made, so any variant above 28 or below 0 falls through to
     * Braze.Companion.B().
     */
    public BrazeValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Every branch returns a plain Object, so the caller must know which result type its
        // chosen variant yields.
        switch (this.variant) {
            case 0:
                return Braze.n();
            case 1:
                return Braze.S2();
            case 2:
                return Braze.s0();
            case 3:
                return Braze.G2();
            case 4:
                return Braze.C2();
            case 5:
                return Braze.S0();
            case 6:
                return Braze.s2();
            case 7:
                return Braze.b1();
            case 8:
                return Braze.f0();
            case 9:
                return Braze.u2();
            case 10:
                return Braze.o();
            case 11:
                return Braze.k0();
            case 12:
                return Braze.V();
            case 13:
                return Braze.s3();
            case 14:
                return Braze.J2();
            case 15:
                return Braze.w2();
            case 16:
                return Braze.Companion.r();
            case 17:
                return Braze.Companion.d();
            case 18:
                return Braze.Companion.w();
            case 19:
                return Braze.Companion.x();
            case 20:
                return Braze.Companion.C();
            case 21:
                return Braze.Companion.D();
            case 22:
                return Braze.Companion.o();
            case 23:
                return Braze.Companion.y();
            case 24:
                return Braze.Companion.j();
            case 25:
                return Braze.Companion.q();
            case 26:
                return Braze.Companion.z();
            case 27:
                return Braze.Companion.F();
            case 28:
                return Braze.Companion.h();
            default:
                return Braze.Companion.B();
        }
    }
}

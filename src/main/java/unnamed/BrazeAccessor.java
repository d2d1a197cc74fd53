/*
 * Supplies, as a no-argument callback, the result of one of thirty static no-argument Braze
 * methods chosen by variant. The instance holds no other state, so repeated invokes with the same
 * variant always call the same method.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeAccessor implements Function0 {
    // Selects which Braze call supplies the result.
    public final int variant;

    /**
     * Any int is accepted. Values 0 to 28 map to the numbered cases, and every other value, such
     * as 29 or -1, maps to the default.
     */
    public BrazeAccessor(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The returned value is handed back unchanged as an Object. For example, variant 3 yields
        // the result of Braze.J1(), and variant 28 that of A0().
        switch (this.variant) {
            case 0:
                return Braze.Z1();
            case 1:
                return Braze.j();
            case 2:
                return Braze.T1();
            case 3:
                return Braze.J1();
            case 4:
                return Braze.m2();
            case 5:
                return Braze.s();
            case 6:
                return Braze.G1();
            case 7:
                return Braze.W2();
            case 8:
                return Braze.l3();
            case 9:
                return Braze.w0();
            case 10:
                return Braze.i0();
            case 11:
                return Braze.F1();
            case 12:
                return Braze.O2();
            case 13:
                return Braze.R0();
            case 14:
                return Braze.a3();
            case 15:
                return Braze.K2();
            case 16:
                return Braze.l1();
            case 17:
                return Braze.p0();
            case 18:
                return Braze.D0();
            case 19:
                return Braze.k();
            case 20:
                return Braze.Q1();
            case 21:
                return Braze.M1();
            case 22:
                return Braze.Q0();
            case 23:
                return Braze.t2();
            case 24:
                return Braze.f();
            case 25:
                return Braze.H1();
            case 26:
                return Braze.P();
            case 27:
                return Braze.G0();
            case 28:
                return Braze.A0();
            // This branch is the only path to V1, so any value outside 0 to 28 selects it.
            default:
                return Braze.V1();
        }
    }
}

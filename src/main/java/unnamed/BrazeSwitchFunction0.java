/*
 * Wraps one Braze instance and a selector code so that invoke calls one of fourteen static Braze
 * methods and returns the result. Each method gets that instance as its only argument, and the
 * instance and code are read again on every call.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSwitchFunction0 implements Function0 {
    public final int kind;
    public final Braze braze;
    @Override public final Object invoke() {
        int kind = this.kind;
        Braze braze = this.braze;
        // Codes 0 through 12 pick a listed method; any other code reaches the final branch.
        switch (kind) {
            case 0: return Braze.z(braze);
            case 1: return Braze.v0(braze);
            case 2: return Braze.I0(braze);
            case 3: return Braze.K0(braze);
            case 4: return Braze.j1(braze);
            case 5: return Braze.T0(braze);
            case 6: return Braze.d0(braze);
            case 7: return Braze.D1(braze);
            case 8: return Braze.u0(braze);
            case 9: return Braze.c2(braze);
            case 10: return Braze.E(braze);
            case 11: return Braze.o1(braze);
            case 12: return Braze.o2(braze);
            default: return Braze.c0(braze);
        }
    }
    /**
     * The Braze argument is stored as given, null included, and passed straight to whichever
     * static method the code picks.
     */
    public BrazeSwitchFunction0(Braze braze, int kind) {
        this.kind = kind;
        this.braze = braze;
    }
}

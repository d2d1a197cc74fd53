/*
 * Turns a kind code into a no-argument Kotlin function whose result comes from one of thirty
 * static Braze methods. The kind is set once in the constructor and read on every invoke, so an
 * instance always makes the same call. Nothing besides kind is stored, and the returned value is
 * not kept.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeGetterAdapter implements Function0 {
    // Selects which Braze call supplies the value.
    public final int kind;

    /**
     * The kind is not range-checked here; an unknown value is handled only at invoke time, where
     * it takes the default branch.
     */
    public BrazeGetterAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selected method is called again on every invoke; no result is cached in this object.
        switch (this.kind) {
            case 0:
                return Braze.h3();
            case 1:
                return Braze.W();
            case 2:
                return Braze.i2();
            case 3:
                return Braze.e0();
            case 4:
                return Braze.P0();
            case 5:
                return Braze.W0();
            case 6:
                return Braze.l2();
            case 7:
                return Braze.B0();
            case 8:
                return Braze.a2();
            case 9:
                return Braze.d1();
            case 10:
                return Braze.d();
            case 11:
                return Braze.a1();
            case 12:
                return Braze.x2();
            case 13:
                return Braze.X1();
            case 14:
                return Braze.I();
            case 15:
                return Braze.h();
            case 16:
                return Braze.x0();
            case 17:
                return Braze.b0();
            case 18:
                return Braze.Z();
            case 19:
                return Braze.R1();
            case 20:
                return Braze.f2();
            case 21:
                return Braze.I1();
            case 22:
                return Braze.D();
            case 23:
                return Braze.H();
            case 24:
                return Braze.Y1();
            case 25:
                return Braze.F0();
            case 26:
                return Braze.L0();
            case 27:
                return Braze.e();
            case 28:
                return Braze.m();
            // Any kind outside 0 to 28, negative values included, reaches Braze.h1().
            default:
                return Braze.h1();
        }
    }
}

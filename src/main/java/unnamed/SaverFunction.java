/*
 * Adapts one of 30 static functions, from the Compose text saver helpers or the scroll state, into
 * a single-argument Kotlin function chosen by the constructor's selector. The selector is the only
 * state held. The argument is passed straight to the chosen function, and that function's result
 * is returned as is.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

public final class SaverFunction implements Function1 {
    public final int classId;

    /**
     * A selector from 0 to 28 reaches a saver function; every other value falls through to the
     * scroll state branch.
     */
    public SaverFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches 0 to 23 call the common text saver functions and branches 24 to 28 call the
        // Android-specific ones; all of these take the argument as a plain Object.
        switch (this.classId) {
            case 0:
                return SaversKt.w(obj);
            case 1:
                return SaversKt.L(obj);
            case 2:
                return SaversKt.h(obj);
            case 3:
                return SaversKt.J(obj);
            case 4:
                return SaversKt.b0(obj);
            case 5:
                return SaversKt.I(obj);
            case 6:
                return SaversKt.f0(obj);
            case 7:
                return SaversKt.b(obj);
            case 8:
                return SaversKt.d(obj);
            case 9:
                return SaversKt.S(obj);
            case 10:
                return SaversKt.T(obj);
            case 11:
                return SaversKt.q(obj);
            case 12:
                return SaversKt.o(obj);
            case 13:
                return SaversKt.f(obj);
            case 14:
                return SaversKt.i0(obj);
            case 15:
                return SaversKt.z(obj);
            case 16:
                return SaversKt.F(obj);
            case 17:
                return SaversKt.P(obj);
            case 18:
                return SaversKt.A(obj);
            case 19:
                return SaversKt.E(obj);
            case 20:
                return SaversKt.a(obj);
            case 21:
                return SaversKt.y(obj);
            case 22:
                return SaversKt.d0(obj);
            case 23:
                return SaversKt.U(obj);
            case 24:
                return Savers_androidKt.f(obj);
            case 25:
                return Savers_androidKt.b(obj);
            case 26:
                return Savers_androidKt.j(obj);
            case 27:
                return Savers_androidKt.a(obj);
            case 28:
                return Savers_androidKt.h(obj);
            // Only this branch casts its argument, to Integer, so selectors of 29 or above, or
            // negative selectors, need an Integer or null input, or the cast throws.
            default:
                return ScrollState.d((Integer) obj);
        }
    }
}

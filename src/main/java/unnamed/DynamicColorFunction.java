/*
 * Maps a DynamicScheme to one color role chosen by mode, so one instance can be handed to code
 * that expects a Function from scheme to value. The only state is the mode, and the scheme arrives
 * with each apply call. The same instance therefore yields the same role from each scheme it is
 * given.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Function whose mode selects which dynamic color value is read from the scheme.
public final class DynamicColorFunction implements Function {
    /**
     * Modes 0 through 28 each select a distinct MaterialDynamicColors accessor, and any other
     * value selects H1. The case order does not follow the accessor names, so a mode number cannot
     * be derived from a name; look it up in the switch below.
     */
    public final int mode;

    public DynamicColorFunction(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        // The cast runs before the switch, so a non-DynamicScheme argument fails with
        // ClassCastException whatever the mode.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            // For example, mode 16 returns MaterialDynamicColors.g(scheme), while mode 29 and mode
            // 100 both return H1(scheme).
            case 0:
                return MaterialDynamicColors.j(dynamicScheme);
            case 1:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 3:
                return MaterialDynamicColors.u(dynamicScheme);
            case 4:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 5:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.q1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.s(dynamicScheme);
            case 10:
                return MaterialDynamicColors.A1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.b0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 13:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.E1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.g(dynamicScheme);
            case 17:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.L(dynamicScheme);
            case 19:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.M0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.U(dynamicScheme);
            case 23:
                return MaterialDynamicColors.a1(dynamicScheme);
            case 24:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 26:
                return MaterialDynamicColors.c(dynamicScheme);
            case 27:
                return MaterialDynamicColors.P0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.k0(dynamicScheme);
            default:
                return MaterialDynamicColors.H1(dynamicScheme);
        }
    }
}

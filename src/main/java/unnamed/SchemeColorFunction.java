/*
 * Adapts a MaterialDynamicColors instance into a java.util.function.Function over DynamicScheme.
 * apply passes the stored colors object and the scheme argument to one of 30 static
 * MaterialDynamicColors members chosen by the selector, and returns that member's result
 * unchanged. The selector is final, so an instance stays bound to one member for its whole life.
 * Different members need separate instances built with different selectors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int selector;
    public final MaterialDynamicColors colors;

    /**
     * The colors instance is stored without a null check, and every target receives this same
     * object.
     */
    public SchemeColorFunction(MaterialDynamicColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    /**
     * Implements the raw Function type, so the compiler does not check the argument; a value of
     * the wrong type is only caught by the cast below.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors = this.colors;
        // A null argument passes the cast and reaches the target; any other non-DynamicScheme
        // value throws ClassCastException here, before any member runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Member names are case-sensitive. Cases 0 and 2 call Z1 and z1, which are different
        // members, and cases 9 and 11 call C0 and C. Check the exact spelling when adding or
        // renumbering a case.
        switch (this.selector) {
            case 0: return MaterialDynamicColors.Z1(materialDynamicColors, dynamicScheme);
            case 1: return MaterialDynamicColors.B(materialDynamicColors, dynamicScheme);
            case 2: return MaterialDynamicColors.z1(materialDynamicColors, dynamicScheme);
            case 3: return MaterialDynamicColors.Q1(materialDynamicColors, dynamicScheme);
            case 4: return MaterialDynamicColors.L1(materialDynamicColors, dynamicScheme);
            case 5: return MaterialDynamicColors.g1(materialDynamicColors, dynamicScheme);
            case 6: return MaterialDynamicColors.j0(materialDynamicColors, dynamicScheme);
            case 7: return MaterialDynamicColors.l(materialDynamicColors, dynamicScheme);
            case 8: return MaterialDynamicColors.K1(materialDynamicColors, dynamicScheme);
            case 9: return MaterialDynamicColors.C0(materialDynamicColors, dynamicScheme);
            case 10: return MaterialDynamicColors.V0(materialDynamicColors, dynamicScheme);
            case 11: return MaterialDynamicColors.C(materialDynamicColors, dynamicScheme);
            case 12: return MaterialDynamicColors.A(materialDynamicColors, dynamicScheme);
            case 13: return MaterialDynamicColors.p0(materialDynamicColors, dynamicScheme);
            case 14: return MaterialDynamicColors.X1(materialDynamicColors, dynamicScheme);
            case 15: return MaterialDynamicColors.l1(materialDynamicColors, dynamicScheme);
            case 16: return MaterialDynamicColors.I0(materialDynamicColors, dynamicScheme);
            case 17: return MaterialDynamicColors.x(materialDynamicColors, dynamicScheme);
            case 18: return MaterialDynamicColors.y1(materialDynamicColors, dynamicScheme);
            case 19: return MaterialDynamicColors.S(materialDynamicColors, dynamicScheme);
            case 20: return MaterialDynamicColors.n(materialDynamicColors, dynamicScheme);
            case 21: return MaterialDynamicColors.a0(materialDynamicColors, dynamicScheme);
            case 22: return MaterialDynamicColors.Z0(materialDynamicColors, dynamicScheme);
            case 23: return MaterialDynamicColors.D1(materialDynamicColors, dynamicScheme);
            case 24: return MaterialDynamicColors.P(materialDynamicColors, dynamicScheme);
            case 25: return MaterialDynamicColors.G1(materialDynamicColors, dynamicScheme);
            case 26: return MaterialDynamicColors.t(materialDynamicColors, dynamicScheme);
            case 27: return MaterialDynamicColors.S1(materialDynamicColors, dynamicScheme);
            case 28: return MaterialDynamicColors.g0(materialDynamicColors, dynamicScheme);
            // Serves 29 and every other value, so an invalid selector returns this member's result
            // instead of raising an error.
            default: return MaterialDynamicColors.w(materialDynamicColors, dynamicScheme);
        }
    }
}

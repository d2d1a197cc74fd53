/*
 * Given a DynamicScheme, returns the result of one of fourteen MaterialDynamicColors operations on
 * a held MaterialDynamicColors instance. Thirteen of these are static helpers that take the
 * instance explicitly; the last is the instance method highestSurface. Each object fixes its kind,
 * so it can be passed wherever a scheme-to-value function is expected, and it sends every scheme
 * through the same operation.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    public final MaterialDynamicColors colors;
    public final int kind;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object t) {
        Object r;
        int i = this.kind;
        MaterialDynamicColors materialDynamicColors = this.colors;
        switch (i) {
            case 0:
                r = MaterialDynamicColors.e1(materialDynamicColors, (DynamicScheme) t);
                break;
            case 1:
                r = MaterialDynamicColors.I(materialDynamicColors, (DynamicScheme) t);
                break;
            case 2:
                r = MaterialDynamicColors.p1(materialDynamicColors, (DynamicScheme) t);
                break;
            case 3:
                r = MaterialDynamicColors.u1(materialDynamicColors, (DynamicScheme) t);
                break;
            case 4:
                r = MaterialDynamicColors.h(materialDynamicColors, (DynamicScheme) t);
                break;
            case 5:
                r = MaterialDynamicColors.J1(materialDynamicColors, (DynamicScheme) t);
                break;
            case 6:
                r = MaterialDynamicColors.B0(materialDynamicColors, (DynamicScheme) t);
                break;
            case 7:
                r = MaterialDynamicColors.f1(materialDynamicColors, (DynamicScheme) t);
                break;
            case 8:
                r = MaterialDynamicColors.t0(materialDynamicColors, (DynamicScheme) t);
                break;
            case 9:
                r = MaterialDynamicColors.a(materialDynamicColors, (DynamicScheme) t);
                break;
            case 10:
                r = MaterialDynamicColors.f(materialDynamicColors, (DynamicScheme) t);
                break;
            case 11:
                r = MaterialDynamicColors.Q(materialDynamicColors, (DynamicScheme) t);
                break;
            case 12:
                r = MaterialDynamicColors.z0(materialDynamicColors, (DynamicScheme) t);
                break;
            // Any kind outside 0 to 12 lands here; for example, kind 13 or kind -1 both return
            // highestSurface of the scheme, the only branch that calls through the instance rather
            // than a static helper.
            default:
                r = materialDynamicColors.highestSurface((DynamicScheme) t);
                break;
        }
        return r;
    }
}

/*
 * Stores measured placeables, flags, offsets and sizes. When invoke receives a
 * Placeable.PlacementScope, it passes them all to NavigationBarKt.d for kind 0, or to
 * NavigationRailKt.c for any other kind. The same fifteen captured values reach both targets in
 * the same order, followed by the placement scope, so only the target differs.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    public final int kind;
    public final Placeable placeableA;
    public final boolean flagA;
    public final float floatA;
    public final Placeable placeableB;
    public final int intA;
    public final float floatB;
    public final float floatC;
    public final Placeable placeableC;
    public final int intB;
    public final float floatD;
    public final Placeable placeableD;
    public final int intC;
    public final float floatE;
    public final int intD;
    public final MeasureScope scope;

    /**
     * Values are forwarded by position, so argument order must match what both targets expect.
     * Swapping two arguments of the same type, such as floatB and floatC, still compiles but
     * changes the result without any error.
     */
    public PlacementFunction(Placeable placeableA, boolean flagA, float floatA, Placeable placeableB, int intA,
            float floatB, float floatC,
            Placeable placeableC, int intB, float floatD, Placeable placeableD, int intC, float floatE, int intD, MeasureScope scope,
            int kind) {
        this.kind = kind;
        this.placeableA = placeableA;
        this.flagA = flagA;
        this.floatA = floatA;
        this.placeableB = placeableB;
        this.intA = intA;
        this.floatB = floatB;
        this.floatC = floatC;
        this.placeableC = placeableC;
        this.intB = intB;
        this.floatD = floatD;
        this.placeableD = placeableD;
        this.intC = intC;
        this.floatE = floatE;
        this.intD = intD;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        // The MeasureScope is the one captured when this object was built, while the
        // PlacementScope arrives with each call; both reach the target together.
        switch (kind) {
            case 0:
                {
                    MeasureScope scope = this.scope;
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
                    return NavigationBarKt.d(placeableA, flagA, floatA, placeableB, intA, floatB, floatC, placeableC, intB, floatD, placeableD, intC, floatE, intD, scope, placementScope);
                }
            default:
                {
                    MeasureScope scope = this.scope;
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
                    return NavigationRailKt.c(placeableA, flagA, floatA, placeableB, intA, floatB, floatC, placeableC, intB, floatD, placeableD, intC, floatE, intD, scope, placementScope);
                }
        }
    }
}

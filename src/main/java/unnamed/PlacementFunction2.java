/*
 * Captures the inputs for placing two Placeables and runs the placement once a PlacementScope is
 * supplied. Mode 0 forwards them to BottomNavigationKt.i, and any other mode forwards them to
 * NavigationRailKt.i. Both branches pass the same eight captured values in the same order, with
 * the scope last.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Placement lambda; mode selects bottom navigation or navigation rail placement.
public final class PlacementFunction2 implements Function1 {
    public final int mode;
    public final float fraction;
    public final Placeable firstPlaceable;
    public final int arg1;
    public final int arg2;
    public final int arg3;
    public final Placeable secondPlaceable;
    public final int arg4;
    public final int arg5;

    /**
     * The mode is the ninth and last parameter. The eight values before it are stored in
     * constructor order, with the float first and the two Placeables in the second and sixth
     * positions.
     */
    public PlacementFunction2(float f, Placeable placeable, int i, int i2, int i3, Placeable placeable2, int i4, int i5, int i6) {
        this.mode = i6;
        this.fraction = f;
        this.firstPlaceable = placeable;
        this.arg1 = i;
        this.arg2 = i2;
        this.arg3 = i3;
        this.secondPlaceable = placeable2;
        this.arg4 = i4;
        this.arg5 = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to Placeable.PlacementScope, so a wrong type throws
        // ClassCastException in either mode.
        switch (this.mode) {
            case 0:
                int i = this.arg5;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return BottomNavigationKt.i(this.fraction, this.firstPlaceable, this.arg1, this.arg2, this.arg3, this.secondPlaceable, this.arg4, i, placementScope);
            default:
                int i2 = this.arg5;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return NavigationRailKt.i(this.fraction, this.firstPlaceable, this.arg1, this.arg2, this.arg3, this.secondPlaceable, this.arg4, i2, placementScope2);
        }
    }
}

/*
 * Binds a placeable and a float offset into a one-argument function that receives a layout
 * placement scope and hands all three values to a static helper on BackdropScaffoldKt: tag 0
 * selects c, and every other tag selects p.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class BackdropPlacementLambda implements Function1 {
    public final int tag;
    public final Placeable placeable;
    public final float offset;

    public BackdropPlacementLambda(Placeable placeable, float offset, int tag) {
        this.tag = tag;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        int tag = this.tag;
        float offset = this.offset;
        Placeable placeable = this.placeable;
        // The argument must be a Placeable.PlacementScope. Any other type throws
        // ClassCastException before the switch runs.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        switch (tag) {
            case 0:
                return BackdropScaffoldKt.c(placeable, offset, scope);
            default:
                return BackdropScaffoldKt.p(placeable, offset, scope);
        }
    }
}

/*
 * Binds a Placeable and an integer offset to a placement callback that receives the PlacementScope
 * during layout. Placement then runs through one of four static helpers selected by the variant.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int variant;

    public final Placeable placeable;

    public final int offset;

    /**
     * The offset comes first and the variant second in this constructor, so swapping them silently
     * picks a different helper.
     */
    public PlacementLambda(int i, int i2, Placeable placeable) {
        this.variant = i2;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variants 0 and 1 go to the accessibility helpers, 2 goes to bottom navigation, and any
        // other value goes to the progress indicator.
        switch (this.variant) {
            case 0: {
                return AccessibilityUtilKt.e(this.placeable, this.offset, (Placeable.PlacementScope) p1);
            }
            case 1: {
                return AccessibilityUtilKt.b(this.placeable, this.offset, (Placeable.PlacementScope) p1);
            }
            case 2: {
                return BottomNavigationKt.g(this.placeable, this.offset, (Placeable.PlacementScope) p1);
            }
            default: {
                return ProgressIndicatorKt.q(this.placeable, this.offset, (Placeable.PlacementScope) p1);
            }
        }
    }
}

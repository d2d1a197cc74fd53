/*
 * Captures a Placeable with x and y ints and, given a Placeable.PlacementScope, forwards them to
 * one of five placement routines picked by selector. Values 0 to 3 map to
 * InsetsPaddingModifierNode, the material3 and material MinimumInteractiveModifierNode classes,
 * and NavigationRailKt; any other value goes to ScrollNode. Every target receives the arguments as
 * x, placeable, y, scope.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda3 implements Function1 {
    public final int selector;
    public final int xPosition;
    public final Placeable placeable;
    public final int yPosition;

    public PlacementLambda3(final int xPosition, final Placeable placeable, final int yPosition, final int selector) {
        this.selector = selector;
        this.xPosition = xPosition;
        this.placeable = placeable;
        this.yPosition = yPosition;
    }

    /**
     * Same fields as the first constructor with the first two parameters swapped, so callers
     * holding the Placeable first can build the same object; both overloads give identical state
     * for identical values.
     */
    public PlacementLambda3(final Placeable placeable, final int xPosition, final int yPosition, final int selector) {
        this.selector = selector;
        this.placeable = placeable;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        final int yPosition = this.yPosition;
        final int xPosition = this.xPosition;
        final Placeable placeable = this.placeable;
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
        switch (selector) {
            case 3: {
                return NavigationRailKt.e(xPosition, placeable, yPosition, placementScope);
            }
            default: {
                return ScrollNode.c(xPosition, placeable, yPosition, placementScope);
            }
            case 1: {
                return MinimumInteractiveModifierNode.a(xPosition, placeable, yPosition, placementScope);
            }
            case 2: {
                // Fully qualified to keep it apart from the imported material3 class of the same
                // simple name used in case 1.
                return androidx.compose.material.MinimumInteractiveModifierNode.a(xPosition, placeable, yPosition, placementScope);
            }
            case 0: {
                return InsetsPaddingModifierNode.c(xPosition, placeable, yPosition, placementScope);
            }
        }
    }
}

/*
 * Captures three Placeables, each with an x and a y. When invoked with a Placeable.PlacementScope,
 * it passes all nine values and the scope to the navigation bar, navigation item or navigation
 * rail function chosen by kind. The two constructors take the same values in different parameter
 * orders but fill the same fields, so invoke reads them the same way in every kind.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacedItemsAction implements Function1 {
    // Selects which navigation component places the items.
    public final int kind;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;

    /**
     * This order pairs each Placeable with its own coordinates, and this constructor always
     * selects kind 1, the NavigationItemKt call.
     */
    public PlacedItemsAction(Placeable firstPlaceable, int firstX, int firstY, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY) {
        this.kind = 1;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    /**
     * Here the first two Placeables come first, then the first coordinate pair, the third
     * Placeable, and the second and third pairs, with kind given explicitly. For example, the
     * arguments (a, b, 1, 2, c, 3, 4, 5, 6, 0) place a at 1,2, b at 3,4 and c at 5,6, then call
     * NavigationBarKt.h.
     */
    public PlacedItemsAction(Placeable firstPlaceable, Placeable secondPlaceable, int firstX, int firstY, Placeable thirdPlaceable, int secondX, int secondY, int thirdX, int thirdY, int kind) {
        this.kind = kind;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.thirdPlaceable = thirdPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the bar and kind 1 the item; every other value, negatives included, goes
        // to the rail.
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return NavigationBarKt.h(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, placementScope);
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return NavigationItemKt.g(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, placementScope2);
            default:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return NavigationRailKt.f(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, placementScope3);
        }
    }
}

/*
 * Carries four placeables, each with its own left and top offset, and hands them to a
 * NavigationItemKt placement routine when invoked with a Placeable.PlacementScope. The positions
 * are computed before construction and stored final, so invoke only forwards them; the scope
 * arrives as the single argument. The id selects one of two routines, both of which receive the
 * twelve stored values in the same order with the scope last.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationItemPlacer implements Function1 {

    /**
     * Id 0 selects c; all other values select j.
     */
    public final int functionId;
    public final int $firstLeft;
    public final Placeable $firstPlaceable;
    public final int $firstTop;
    public final int $fourthLeft;
    public final Placeable $fourthPlaceable;
    public final int $fourthTop;
    public final Placeable $secondPlaceable;
    public final int $secondLeft;
    public final int $secondTop;
    public final int $thirdLeft;
    public final Placeable $thirdPlaceable;
    public final int $thirdTop;

    /**
     * Arguments come in triples of placeable, left, top for the first through fourth item, then
     * the id; the int offsets are easy to swap without a compile error.
     */
    public NavigationItemPlacer(Placeable firstPlaceable, int firstLeft, int firstTop, Placeable secondPlaceable, int secondLeft, int secondTop, Placeable thirdPlaceable, int thirdLeft, int thirdTop, Placeable fourthPlaceable, int fourthLeft, int fourthTop, int functionId) {
        this.functionId = functionId;
        this.$firstPlaceable = firstPlaceable;
        this.$firstLeft = firstLeft;
        this.$firstTop = firstTop;
        this.$secondPlaceable = secondPlaceable;
        this.$secondLeft = secondLeft;
        this.$secondTop = secondTop;
        this.$thirdPlaceable = thirdPlaceable;
        this.$thirdLeft = thirdLeft;
        this.$thirdTop = thirdTop;
        this.$fourthPlaceable = fourthPlaceable;
        this.$fourthLeft = fourthLeft;
        this.$fourthTop = fourthTop;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both routines get exactly the same arguments, so the id is the only thing that changes
        // the outcome.
        switch (this.functionId) {
            case 0:
                // The argument must be a Placeable.PlacementScope; anything else throws
                // ClassCastException before placement starts.
                return NavigationItemKt.c(this.$firstPlaceable, this.$firstLeft, this.$firstTop, this.$secondPlaceable, this.$secondLeft, this.$secondTop, this.$thirdPlaceable, this.$thirdLeft, this.$thirdTop, this.$fourthPlaceable, this.$fourthLeft, this.$fourthTop, (Placeable.PlacementScope) obj);
            default:
                return NavigationItemKt.j(this.$firstPlaceable, this.$firstLeft, this.$firstTop, this.$secondPlaceable, this.$secondLeft, this.$secondTop, this.$thirdPlaceable, this.$thirdLeft, this.$thirdTop, this.$fourthPlaceable, this.$fourthLeft, this.$fourthTop, (Placeable.PlacementScope) obj);
        }
    }
}

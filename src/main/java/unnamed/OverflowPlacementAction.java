/*
 * Captures two lists and, when invoked with a Placeable.PlacementScope, hands both to one of two
 * OverflowMeasurePolicy functions picked by kind.
 */
package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacementAction implements Function1 {
    // Selects which OverflowMeasurePolicy placement is run.
    public final int kind;
    public final ArrayList firstList;
    public final List secondList;

    /**
     * Takes two ArrayLists but stores the second as a plain List. Both are kept by reference, so
     * changes made to them before invoke are seen there.
     */
    public OverflowPlacementAction(ArrayList firstList, ArrayList secondList, int i) {
        this.kind = i;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.secondList;
        ArrayList arrayList = this.firstList;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Kind 0 calls OverflowMeasurePolicy.a; any other value calls OverflowMeasurePolicy.b.
        switch (i) {
            case 0:
                return OverflowMeasurePolicy.a(arrayList, list, placementScope);
            default:
                return OverflowMeasurePolicy.b(arrayList, list, placementScope);
        }
    }
}

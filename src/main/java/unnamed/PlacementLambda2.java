/*
 * Defers the placement step of two Compose measure policies until a placement scope exists. Each
 * constructor captures the measured placeables, the measure scope, the policy and the int sizes.
 * invoke passes them on together with the PlacementScope it receives. Loosely typed Object fields
 * let one class hold either policy's data, and the selector set by the constructor decides how
 * invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    public final int selector;
    /**
     * Holds a Placeable[] when selector is 0 and an ArrayList when it is 1. Reading it with the
     * other cast throws ClassCastException.
     */
    public final Object items;
    public final MeasureScope scope;
    public final Object policy;
    public final int count;
    /**
     * Holds an int[] in the column case and an ArrayList in the segmented button case.
     */
    public final Object list;
    public final int mode;

    public PlacementLambda2(ArrayList items, MeasureScope scope, SegmentedButtonContentMeasurePolicy policy, int count, ArrayList list, int mode) {
        this.selector = 1;
        this.items = items;
        this.scope = scope;
        this.policy = policy;
        this.count = count;
        this.list = list;
        this.mode = mode;
    }

    /**
     * Sets selector 0 for the column policy. Parameter order differs from the other constructor,
     * with scope fifth and the int[] last.
     */
    public PlacementLambda2(Placeable[] items, ColumnMeasurePolicy policy, int count, int mode, MeasureScope scope, int[] list) {
        this.selector = 0;
        this.items = items;
        this.policy = policy;
        this.count = count;
        this.mode = mode;
        this.scope = scope;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ColumnMeasurePolicy.b((Placeable[]) this.items, (ColumnMeasurePolicy) this.policy, this.count, this.mode, this.scope, (int[]) this.list, (Placeable.PlacementScope) obj);
            default:
                return SegmentedButtonContentMeasurePolicy.a((ArrayList) this.items, this.scope, (SegmentedButtonContentMeasurePolicy) this.policy, this.count, (ArrayList) this.list, this.mode, (Placeable.PlacementScope) obj);
        }
    }
}

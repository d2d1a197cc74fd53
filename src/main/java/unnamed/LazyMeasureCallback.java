/*
 * Serves as a placement block for lazy layouts: given a Placeable.PlacementScope, it passes the
 * captured state, two lists and reverseLayout flag to LazyGridMeasureKt.a when kind is 0 and to
 * LazyListMeasureKt.d otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final List items;
    public final List extraItems;
    public final boolean reverseLayout;

    public LazyMeasureCallback(MutableState state, List items, List extraItems, boolean reverseLayout, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.extraItems = extraItems;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // p1 must be a Placeable.PlacementScope; both targets get the same four captured
                // values in the same order, with the scope last, so only kind decides which one
                // runs.
                return LazyGridMeasureKt.a(this.state, this.items, this.extraItems, this.reverseLayout, (Placeable.PlacementScope)p1);
            }
        }
        return LazyListMeasureKt.d(this.state, this.items, this.extraItems, this.reverseLayout, (Placeable.PlacementScope)p1);
    }
}

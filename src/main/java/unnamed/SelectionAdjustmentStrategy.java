/*
 * Implements SelectionAdjustment with no state beyond an id, so one instance per id can stand for
 * each adjustment the Companion offers. Adjust passes the layout to Companion.d, a, e or b for ids
 * 0 to 3 and to Companion.c for any other id, returning that Selection.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentStrategy implements SelectionAdjustment {
    public final int classId;

    public SelectionAdjustmentStrategy(int i) {
        this.classId = i;
    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        switch (this.classId) {
            case 0:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }
}

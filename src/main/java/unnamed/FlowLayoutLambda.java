/*
 * Captures every argument of a flow layout composable call so the call can be replayed later as a
 * two-argument function taking a Composer and an int. The constructor that is used fixes variant.
 * Invoke passes the stored values, plus the incoming Composer and the unboxed int, to the matching
 * FlowLayoutKt entry. The stored arrangements are reordered per case, because the two entries take
 * the vertical and horizontal arrangements in opposite positions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda implements Function2 {
    // 0 dispatches to the column layout, 1 to the row layout
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Vertical when variant is 1 and an Alignment.Horizontal when variant is 0;
     * invoke casts it back, which only succeeds because each constructor pairs the alignment type
     * with its variant.
     */
    public final Object alignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Overload taking the horizontal arrangement first and a vertical alignment; it fixes variant
     * to 1.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, Function3 function3, int i3, int i4) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = vertical2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = function3;
        this.changed = i3;
        this.defaultFlags = i4;
    }

    /**
     * Overload taking the vertical arrangement first and a horizontal alignment; it fixes variant
     * to 0. Both constructors have the same arity, so Java chooses between them by the static
     * argument types.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i, int i2, Function3 function3, int i3, int i4) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontal2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = function3;
        this.changed = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is unboxed with intValue, so a null Integer throws
                // NullPointerException before the layout call is made.
                return FlowLayoutKt.h(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.maxItemsInEachRow, this.maxLines, this.content, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FlowLayoutKt.g(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.maxItemsInEachRow, this.maxLines, this.content, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

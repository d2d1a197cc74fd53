/*
 * Two-argument function that saves every argument of a flow layout call and replays it when
 * invoked with a Composer and an int. The first constructor stores column arguments and sets
 * variant 0; the second stores row arguments and sets variant 1. Both share the same fields, with
 * alignment and overflow typed loosely so either set fits. invoke casts them back to the types of
 * the selected branch and passes everything, plus its two arguments, to FlowLayoutKt.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent implements Function2 {
    /**
     * Holds an Alignment.Horizontal for columns or an Alignment.Vertical for rows, so it is stored
     * as Object and cast in invoke.
     */
    public final Object alignment;
    /**
     * changed and changed1 reach FlowLayoutKt untouched in both branches.
     */
    public final int changed;
    public final int changed1;
    public final Function3 content;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    /**
     * Passed as the fifth argument in both branches, for columns as well as rows.
     */
    public final int maxItemsInEachRow;
    public final int maxLines;
    /**
     * Holds a FlowColumnOverflow for variant 0 or a FlowRowOverflow for variant 1, both stored
     * through the shared FlowLayoutOverflow type.
     */
    public final FlowLayoutOverflow overflow;
    public final Arrangement.Vertical verticalArrangement;
    public final int variant;

    /**
     * Column form. The vertical arrangement comes before the horizontal one, the reverse of the
     * row constructor, and invoke keeps this order when calling FlowLayoutKt.c.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i, int i2, FlowColumnOverflow flowColumnOverflow, Function3 function3, int i3, int i4) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontal2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.overflow = flowColumnOverflow;
        this.content = function3;
        this.changed = i3;
        this.changed1 = i4;
    }

    /**
     * Row form: the horizontal arrangement comes first, and the alignment is vertical.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, FlowRowOverflow flowRowOverflow, Function3 function3, int i3, int i4) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = vertical2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.overflow = flowRowOverflow;
        this.content = function3;
        this.changed = i3;
        this.changed1 = i4;
    }

    /**
     * obj must be a Composer and obj2 an Integer; a null obj2 throws NullPointerException on
     * unboxing. Any variant other than 0 takes the row path, which with these constructors means
     * variant 1.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = this.modifier;
                Arrangement.Vertical vertical = this.verticalArrangement;
                Arrangement.Horizontal horizontal = this.horizontalArrangement;
                Alignment.Horizontal horizontal2 = (Alignment.Horizontal) this.alignment;
                int i = this.maxItemsInEachRow;
                int i2 = this.maxLines;
                // This cast succeeds because only the column constructor sets variant 0, and it
                // stores a FlowColumnOverflow.
                FlowColumnOverflow flowColumnOverflow = (FlowColumnOverflow) this.overflow;
                Function3 function3 = this.content;
                return FlowLayoutKt.c(modifier, vertical, horizontal, horizontal2, i, i2, flowColumnOverflow, function3, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Modifier modifier2 = this.modifier;
                Arrangement.Horizontal horizontal3 = this.horizontalArrangement;
                Arrangement.Vertical vertical2 = this.verticalArrangement;
                Alignment.Vertical vertical3 = (Alignment.Vertical) this.alignment;
                int i3 = this.maxItemsInEachRow;
                int i4 = this.maxLines;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) this.overflow;
                Function3 function32 = this.content;
                return FlowLayoutKt.i(modifier2, horizontal3, vertical2, vertical3, i3, i4, flowRowOverflow, function32, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

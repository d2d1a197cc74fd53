/*
 * Stores the arguments of a contextual flow row or column so Compose can call it later as a
 * Function2 with a Composer and an int. Each constructor fills the shared fields and fixes kind to
 * 0 for the row or 1 for the column. invoke() narrows the shared alignment and overflow fields
 * back to that layout's types, then forwards everything to ContextualFlowLayoutKt. The two layouts
 * take their arrangements in opposite order: the row passes the horizontal one first and the
 * column passes the vertical one first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowContent implements Function2 {
    // 0 lays out a row, 1 a column
    public final int kind;
    public final int crossSpacing;
    public final int itemCount;
    public final int maxItemsPerLine;
    public final int maxLines;
    /**
     * spacing and crossSpacing are passed on unchanged as the sixth and seventh arguments.
     */
    public final int spacing;
    // vertical alignment for a row, horizontal alignment for a column
    public final Object alignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Typed as the common supertype so one field can hold either layout's overflow, and invoke()
     * casts it to the row or column variant.
     */
    public final FlowLayoutOverflow overflow;
    /**
     * Passed as the ninth argument, followed by maxItemsPerLine and itemCount.
     */
    public final Function4 content;
    public final Modifier modifier;

    /**
     * Fixes kind 0 and accepts only the row overflow and vertical alignment, which are exactly the
     * types the row branch casts to.
     */
    public ContextualFlowContent(int maxLines, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int spacing, int crossSpacing, ContextualFlowRowOverflow overflow, Function4 content, int maxItemsPerLine, int itemCount) {
        this.kind = 0;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = verticalAlignment;
        this.spacing = spacing;
        this.crossSpacing = crossSpacing;
        this.overflow = overflow;
        this.content = content;
        this.maxItemsPerLine = maxItemsPerLine;
        this.itemCount = itemCount;
    }

    /**
     * Fixes kind 1. The vertical arrangement comes before the horizontal one here, matching the
     * column call's argument order.
     */
    public ContextualFlowContent(int maxLines, Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal horizontalAlignment, int spacing, int crossSpacing, ContextualFlowColumnOverflow overflow, Function4 content, int maxItemsPerLine, int itemCount) {
        this.kind = 1;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = horizontalAlignment;
        this.spacing = spacing;
        this.crossSpacing = crossSpacing;
        this.overflow = overflow;
        this.content = content;
        this.maxItemsPerLine = maxItemsPerLine;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            // Any kind other than 0 takes this branch. Only the column constructor sets such a
            // kind, so the casts to Alignment.Horizontal and ContextualFlowColumnOverflow match
            // what it stored.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.alignment;
                ContextualFlowColumnOverflow columnOverflow = (ContextualFlowColumnOverflow) this.overflow;
                return ContextualFlowLayoutKt.d(this.maxLines, this.modifier, this.verticalArrangement, this.horizontalArrangement, alignment, this.spacing, this.crossSpacing, columnOverflow, this.content, this.maxItemsPerLine, this.itemCount, composer, changed);
            }
            // Row branch, the only one that narrows alignment to Alignment.Vertical.
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Alignment.Vertical alignment = (Alignment.Vertical) this.alignment;
                ContextualFlowRowOverflow rowOverflow = (ContextualFlowRowOverflow) this.overflow;
                return ContextualFlowLayoutKt.a(this.maxLines, this.modifier, this.horizontalArrangement, this.verticalArrangement, alignment, this.spacing, this.crossSpacing, rowOverflow, this.content, this.maxItemsPerLine, this.itemCount, composer, changed);
            }
        }
    }
}

/*
 * Holds every argument of a tab row call, from the selected index, ScrollState, colors and edge
 * padding to the tab, indicator and divider lambdas and two int values. When invoked with a
 * Composer and an int flag, it replays them into one of two static helpers of the Compose
 * material3 TabRowKt class. A nested class does the same for three slot lambdas but targets the
 * older Compose material TabRowKt. There it either measures with a SubcomposeMeasureScope or
 * composes with a Composer, depending on its variant.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class TabRowLambda implements Function2 {

    public final int selectedTabIndex;
    public final Modifier modifier;

    public final ScrollState scrollState;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function3 tabs;
    public final Function2 indicator;
    public final float indicatorHeight;
    public final Function2 divider;
    /**
     * Two int values forwarded untouched, just before the Composer; nothing in this class reads or
     * alters them.
     */
    public final int changed;
    public final int changed1;
    public final int kind;

    /**
     * The kind is stored first but, like every field, is final, so one instance always calls the
     * same helper.
     */
    public TabRowLambda(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, Function3 tabs, Function2 indicator, float indicatorHeight, Function2 divider, int changed, int changed1, int kind) {
        this.kind = kind;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.indicator = indicator;
        this.indicatorHeight = indicatorHeight;
        this.divider = divider;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        // Kind 0 calls e and any other kind calls l. Both receive the same fourteen arguments in
        // the same order, so a change to one call must be mirrored in the other.
        switch (this.kind) {
            case 0: {
                return TabRowKt.e(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.indicatorHeight, this.divider, this.changed, this.changed1, (Composer) composer, (int) updateFlags);
            }
            default: {
                return TabRowKt.l(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.indicatorHeight, this.divider, this.changed, this.changed1, (Composer) composer, (int) updateFlags);
            }
            
        }
    }

    /**
     * Refers to androidx.compose.material.TabRowKt by its full name because the outer file imports
     * the material3 class of the same simple name.
     */
    public static final class SlotsLambda implements Function2 {
        public final int variant;
        public final Function2 firstSlot;
        public final Function2 secondSlot;
        public final Function3 thirdSlot;

        public SlotsLambda(Function2 firstSlot, Function2 secondSlot, Function3 thirdSlot, int variant) {
            this.variant = variant;
            this.firstSlot = firstSlot;
            this.secondSlot = secondSlot;
            this.thirdSlot = thirdSlot;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object p1, Object p2) {
            // Variant 0 is called with a SubcomposeMeasureScope and Constraints, and any other
            // variant with a Composer and a boxed Integer. The same three slots go to each, so an
            // instance fits only the calling shape its variant expects.
            switch (this.variant) {
                case 0:
                    SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) p1;
                    return androidx.compose.material.TabRowKt.l(this.firstSlot, this.secondSlot, this.thirdSlot, subcomposeMeasureScope, (Constraints) p2);
                default:
                    Composer composer = (Composer) p1;
                    // A null second argument throws NullPointerException here on unboxing.
                    int intValue = ((Integer) p2).intValue();
                    return androidx.compose.material.TabRowKt.c(this.firstSlot, this.secondSlot, this.thirdSlot, composer, intValue);
            }
        }
    }
}

package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures every argument of one tab row call so it can be replayed as a composable lambda. Kind 0
 * replays through TabRowKt.e and any other kind through TabRowKt.l, both with the same argument
 * list.
 */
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
     * changed and changed1 are passed through untouched on every replay, separately from the
     * updateFlags supplied with each invocation.
     */
    public final int changed;
    public final int changed1;
    public final int kind;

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
        switch (this.kind) {
            case 0: {
                // Both calls use constructor order. A field added here must go in the same
                // position in both calls.
                return TabRowKt.e(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.indicatorHeight, this.divider, this.changed, this.changed1, (Composer) composer, (int) updateFlags);
            }
            default: {
                return TabRowKt.l(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.indicatorHeight, this.divider, this.changed, this.changed1, (Composer) composer, (int) updateFlags);
            }
            
        }
    }

}

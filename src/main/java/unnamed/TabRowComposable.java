/*
 * Holds every argument of a tab row call, so that Compose can rerun it through a Function2 that
 * receives a Composer and an Integer. invoke forwards to one of three TabRowKt members, chosen by
 * classId. Both constructors store the same eleven values. The first fixes classId at 1 and takes
 * the indicator earlier in its parameter list; the second takes classId last. invoke passes all
 * stored values in one fixed order whatever the branch, so the three targets share a parameter
 * layout.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final ScrollState scrollState;
    /**
     * Colors are held as longs, the packed form of Compose's Color value class, and are passed to
     * the target as they are.
     */
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    /**
     * changed and defaults are forwarded untouched alongside the unboxed p2. They are never read
     * or altered here, so their bits must already be set correctly by the creator.
     */
    public final int changed;
    public final int defaults;
    public final int selectedTabIndex;

    public TabRowComposable(int selectedTabIndex, Function3 indicator, Modifier modifier, long containerColor, long contentColor, float edgePadding, Function2 divider, Function2 tabs, ScrollState scrollState, int changed, int defaults) {
        // This constructor always yields classId 1, so its instances always reach TabRowKt.b.
        this.classId = 1;
        this.selectedTabIndex = selectedTabIndex;
        this.indicator = indicator;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.divider = divider;
        this.tabs = tabs;
        this.scrollState = scrollState;
        this.changed = changed;
        this.defaults = defaults;
    }

    public TabRowComposable(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int classId) {
        // With this constructor, classId 0 reaches g, 1 reaches b, and 2 and every other value
        // reach i.
        this.classId = classId;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
        this.edgePadding = edgePadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function2 tabs = this.tabs;
        Function2 divider = this.divider;
        Function3 indicator = this.indicator;
        int defaults = this.defaults;
        int changed = this.changed;
        float edgePadding = this.edgePadding;
        ScrollState scrollState = this.scrollState;
        long contentColor = this.contentColor;
        long containerColor = this.containerColor;
        switch (this.classId) {
            case 0:
                // p2 is unboxed with intValue, so it must be a non-null Integer.
                return TabRowKt.g(this.selectedTabIndex, this.modifier, scrollState, containerColor, contentColor, edgePadding, indicator, divider, tabs, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return TabRowKt.b(this.selectedTabIndex, this.modifier, scrollState, containerColor, contentColor, edgePadding, indicator, divider, tabs, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return TabRowKt.i(this.selectedTabIndex, this.modifier, scrollState, containerColor, contentColor, edgePadding, indicator, divider, tabs, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

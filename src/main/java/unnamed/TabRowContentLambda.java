/*
 * Composable callback that stores the full argument set of a tab row call. When the runtime
 * invokes it with a Composer and an int, it replays those values to TabRowKt.d from the material3
 * package for index 0, or to TabRowKt.e from the material package for any other index. Both
 * branches pass the same ten stored values in the same order, followed by the Composer and the
 * call int.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContentLambda implements Function2 {
    public final int caseIndex;
    public final long containerColor;
    public final long contentColor;
    public final int divider;
    public final float edgePadding;
    public final int flags;
    public final Function2 indicator;
    public final Function3 modifier;
    public final Function2 size;
    public final Modifier tabContainerModifier;
    public final int tabIndex;

    /**
     * Parameters are stored by position, not by name: the Function3 goes to modifier, the two
     * Function2 values go to indicator and size, and the last three ints become tabIndex, divider
     * and caseIndex. Reordering them here changes which argument each target receives.
     */
    public TabRowContentLambda(int i, Modifier modifier, long j, long j2, float f, Function3 function3, Function2 function2, Function2 function22, int i2, int i3, int i4) {
        this.caseIndex = i4;
        this.flags = i;
        this.tabContainerModifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.edgePadding = f;
        this.modifier = function3;
        this.indicator = function2;
        this.size = function22;
        this.tabIndex = i2;
        this.divider = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TabRowKt.d(this.flags, this.tabContainerModifier, this.containerColor, this.contentColor, this.edgePadding, this.modifier, this.indicator, this.size, this.tabIndex, this.divider, composer, intValue);
            // Any index other than 0 selects the material package's variant.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material.TabRowKt.e(this.flags, this.tabContainerModifier, this.containerColor, this.contentColor, this.edgePadding, this.modifier, this.indicator, this.size, this.tabIndex, this.divider, composer2, intValue2);
        }
    }
}

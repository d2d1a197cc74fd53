/*
 * Captures the values a tab row's placement step needs. When invoked with a
 * Placeable.PlacementScope, it forwards all nine stored values plus that scope to TabRowKt.f, in
 * constructor order, and returns the result.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Places the measured tab row content through TabRowKt with the stored values
public final class TabRowPlacer implements Function1 {
    public final ArrayList tabs;
    public final SubcomposeMeasureScope measureScope;
    public final Function2 tabContent;
    public final int selectedTab;
    public final Constraints constraints;
    public final int tabCount;
    public final Function3 indicatorContent;
    public final ArrayList divider;
    public final int pageIndex;

    /**
     * Values are stored without checks. The two ArrayLists are held by reference, so any change
     * made to them between construction and invoke is what TabRowKt.f sees.
     */
    public TabRowPlacer(ArrayList arrayList, SubcomposeMeasureScope subcomposeMeasureScope, Function2 function2, int i, Constraints constraints, int i2, Function3 function3, ArrayList arrayList2, int i3) {
        this.tabs = arrayList;
        this.measureScope = subcomposeMeasureScope;
        this.tabContent = function2;
        this.selectedTab = i;
        this.constraints = constraints;
        this.tabCount = i2;
        this.indicatorContent = function3;
        this.divider = arrayList2;
        this.pageIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Placeable.PlacementScope, so invoking this with anything else
        // throws ClassCastException before any placement happens.
        return TabRowKt.f(this.tabs, this.measureScope, this.tabContent, this.selectedTab, this.constraints, this.tabCount, this.indicatorContent, this.divider, this.pageIndex, (Placeable.PlacementScope) obj);
    }
}

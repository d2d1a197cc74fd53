/*
 * Function2 over an IntSize and Constraints that computes a result from a swipe-to-dismiss or wide
 * navigation rail state plus two booleans. Each constructor fixes kind, so the overload used
 * decides both the state's type and which library function runs.
 */
package unnamed;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class NavigationRailMeasureLambda implements Function2 {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: SwipeToDismissBoxState for 0 and
     * ModalWideNavigationRailState for 1.
     */
    public final Object state;
    public final boolean enabled;
    public final boolean expanded;

    public NavigationRailMeasureLambda(SwipeToDismissBoxState swipeToDismissBoxState, boolean z, boolean z2) {
        this.kind = 0;
        this.state = swipeToDismissBoxState;
        this.enabled = z;
        this.expanded = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntSize intSize = (IntSize) obj;
        Constraints constraints = (Constraints) obj2;
        switch (this.kind) {
            case 0:
                return SwipeToDismissBoxKt.c((SwipeToDismissBoxState) this.state, this.enabled, this.expanded, intSize, constraints);
            default:
                // The rail function takes the two booleans before the state, the reverse of the
                // order in the swipe call.
                return WideNavigationRailKt.j(this.enabled, this.expanded, (ModalWideNavigationRailState) this.state, intSize, constraints);
        }
    }

    public NavigationRailMeasureLambda(boolean z, boolean z2, ModalWideNavigationRailState modalWideNavigationRailState) {
        this.kind = 1;
        this.enabled = z;
        this.expanded = z2;
        this.state = modalWideNavigationRailState;
    }
}

/*
 * Captures every argument of a side-menu composable: the state, a no-argument action, three
 * content slots and two flag integers. It replays them when Compose calls invoke with a Composer
 * and an Integer. The selector chooses between composeSideMenu and composeSideMenuBody, and both
 * receive identical arguments in identical order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SideMenuContentLambda implements Function2 {
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which composable invoke() forwards to.
    public final int i;
    public final Function0 action;
    public final SideMenuState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                // The two stored flags stay as captured at construction, while the last Integer is
                // taken fresh from each invoke call and unboxed, so a null there throws.
                return SideMenuKt.composeSideMenu(this.state, this.action, this.firstSlot, this.secondSlot, this.thirdSlot, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SideMenuKt.composeSideMenuBody(this.state, this.action, this.firstSlot, this.secondSlot, this.thirdSlot, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The trailing i3 is the selector, and i and i2 become changedFlags and defaultFlags. Swapping
     * these positions changes which flags reach the composable without any error.
     */
    public SideMenuContentLambda(SideMenuState sideMenuState, Function0 function0, Function2 function2, Function2 function22, Function2 function23, int i, int i2, int i3) {
        this.i = i3;
        this.state = sideMenuState;
        this.action = function0;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function23;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}

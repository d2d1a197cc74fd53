/*
 * Captures four slot lambdas, a selection flag, two actions and a flags value. When Compose calls
 * it with a Composer and an int, it passes exactly those captured values, followed by the two call
 * arguments, to NavigationBarKt.f or NavigationRailKt.i.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kind selects between the navigation bar and the navigation rail composable.
public final class NavigationComposableInvoker implements Function2 {
    /**
     * 0 picks the bar function; any other value picks the rail function.
     */
    public final int kind;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final boolean selected;
    public final Function0 selectAction;
    public final Function0 dismissAction;
    /**
     * Passed through unchanged ahead of the Composer and never read here.
     */
    public final int flags;

    public NavigationComposableInvoker(Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, boolean selected, Function0 selectAction, Function0 dismissAction, int flags, int kind) {
        this.kind = kind;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.selected = selected;
        this.selectAction = selectAction;
        this.dismissAction = dismissAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) p1;
                int i = (Integer) p2;
                // The order firstSlot through flags, then Composer and int, must match the
                // target's parameters; swapping two Function2 slots still compiles but passes the
                // wrong lambda.
                return NavigationBarKt.f(firstSlot, secondSlot, thirdSlot, fourthSlot, selected, selectAction, dismissAction, flags, c, i);
            default:
                Composer c2 = (Composer) p1;
                int i2 = (Integer) p2;
                return NavigationRailKt.i(firstSlot, secondSlot, thirdSlot, fourthSlot, selected, selectAction, dismissAction, flags, c2, i2);
        }
    }
}

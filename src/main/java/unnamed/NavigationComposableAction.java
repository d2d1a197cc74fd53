/*
 * Three-argument composable lambda that unpacks a Float, a Composer and an Integer, then renders a
 * navigation item through NavigationRailKt.f or BottomNavigationKt.b, passing along the stored
 * selected flag, content and indicator.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationComposableAction implements Function3 {
    public final Function2 content;
    public final Function2 indicator;
    public final int kind;
    public final boolean selected;

    public NavigationComposableAction(boolean z, Function2 function2, ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.selected = z;
        this.content = function2;
        this.indicator = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object t1, Object t2, Object t3) {
        int i = this.kind;
        // Unboxing the Float or the Integer throws NullPointerException on null, and an argument
        // of the wrong type throws ClassCastException.
        float floatValue = (Float) t1;
        Composer composer = (Composer) t2;
        int intValue = (Integer) t3;
        // Kind 0 uses the bottom navigation helper, and any other value uses the navigation rail
        // helper.
        return i != 0 ? NavigationRailKt.f(this.selected, this.content, this.indicator, floatValue, composer, intValue) : BottomNavigationKt.b(this.selected, this.content, this.indicator, floatValue, composer, intValue);
    }
}

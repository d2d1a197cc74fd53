/*
 * Supplies a graphics-layer block for navigation components. Type 0 calls the NavigationBarKt
 * helper and any other value calls the NavigationRailKt helper, each with the captured flag and
 * provider plus the GraphicsLayerScope given to invoke.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationLayerFunction implements Function1 {
    public final boolean flag;
    /**
     * Function0 handed through to the helper; this class does not call it.
     */
    public final Function0 provider;
    /** Selects the navigation bar (0) or the navigation rail layer block. */
    public final int type;

    public NavigationLayerFunction(boolean flag, Function0 provider, int type) {
        this.type = type;
        this.flag = flag;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.type) {
            case 0:
                return NavigationBarKt.e(this.flag, this.provider, (GraphicsLayerScope) scope);
            default:
                return NavigationRailKt.b(this.flag, this.provider, (GraphicsLayerScope) scope);
        }
    }
}

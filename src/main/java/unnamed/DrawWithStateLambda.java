/*
 * Captures a long and a State and, when given a DrawScope, forwards all three to one of five draw
 * functions chosen by selector: 0 BackdropScaffoldKt, 1 DrawerKt, 2 the material
 * ModalBottomSheetKt, 3 the material3 ModalBottomSheetKt, and any other value
 * WideNavigationRailKt.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawWithStateLambda implements Function1 {
    public final int selector;
    public final long value;
    public final State state;

    public DrawWithStateLambda(final long l, final State state, final int selector) {
        this.selector = selector;
        this.value = l;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            // Listed first but taken only when no case below matches.
            default: {
                return WideNavigationRailKt.k(this.value, this.state, (DrawScope)o);
            }
            case 0: {
                return BackdropScaffoldKt.A(this.value, this.state, (DrawScope)o);
            }
            case 2: {
                return ModalBottomSheetKt.m(this.value, this.state, (DrawScope)o);
            }
            case 1: {
                return DrawerKt.A(this.value, this.state, (DrawScope)o);
            }
            // Written fully qualified because the imported ModalBottomSheetKt already names the
            // material class used in case 2.
            case 3: {
                return androidx.compose.material3.ModalBottomSheetKt.e(this.value, this.state, (DrawScope)o);
            }
        }
    }
}

/*
 * One-argument function bound to a TopAppBarState that forwards it, with the argument, to one of
 * two AppBarKt functions. Variant 0 expects an IntSize and calls AppBarKt.u; any other variant
 * expects an AnimationScope and calls AppBarKt.f. If the argument's type does not match the
 * variant, the cast throws.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class TopAppBarCallback implements Function1 {
    public final TopAppBarState state;
    public final int variant;

    public TopAppBarCallback(TopAppBarState topAppBarState, int i) {
        this.variant = i;
        this.state = topAppBarState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AppBarKt.u(this.state, (IntSize) obj);
            default:
                return AppBarKt.f(this.state, (AnimationScope) obj);
        }
    }
}

/*
 * Adapts an initial drawer or sheet value into a one-argument function that builds the matching
 * Material state object. It uses a captured density, animation spec and confirm-change callback.
 * Which of the two state types it builds depends only on the constructor used.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BottomSheetStateInvoker implements Function1 {
    public final int kind;
    public final Density density;
    public final AnimationSpec animationSpec;
    public final Function1 confirmStateChange;

    /**
     * Putting the spec before the callback selects kind 1, the bottom-sheet branch. The two
     * constructors differ only in parameter order.
     */
    public BottomSheetStateInvoker(Density density, AnimationSpec animationSpec, Function1 function1) {
        this.kind = 1;
        this.density = density;
        this.animationSpec = animationSpec;
        this.confirmStateChange = function1;
    }

    /**
     * Putting the callback before the spec selects kind 0, the bottom-drawer branch.
     */
    public BottomSheetStateInvoker(Density density, Function1 function1, AnimationSpec animationSpec) {
        this.kind = 0;
        this.density = density;
        this.confirmStateChange = function1;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The drawer builder takes density, callback and spec in that order, while the
                // sheet builder below takes the spec before the callback. The argument must be a
                // BottomDrawerValue, or the cast throws ClassCastException.
                return ((BottomDrawerState.Companion) null).b((BottomDrawerValue) obj, this.density,
                        this.confirmStateChange, this.animationSpec);
            default:
                return ((BottomSheetState.Companion) null).b((BottomSheetValue) obj, this.density,
                        this.animationSpec, this.confirmStateChange);
        }
    }
}

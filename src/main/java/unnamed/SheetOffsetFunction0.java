/*
 * Computes a float from a stored Density using one of ten library functions selected by id. The
 * result is returned boxed as a Float because invoke must return Object.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

// Single-override lambda wrapper.
public final class SheetOffsetFunction0 implements Function0 {
    public final Density density;
    public final int id;

    @Override
    public final Object invoke() {
        // Each case assigns this local exactly once before its break, and all ten paths end at the
        // single return below, where the float is autoboxed.
        float offset;
        // Ids 0 to 8 have explicit cases; 9 and any other value fall to SwipeToDismissBoxState.
        // Ids 5 and 6 both use SheetState, but through different functions.
        switch (this.id) {
            case 0: offset = AnchoredDraggableKt.d(this.density);
                break;
            case 1: offset = BottomDrawerState.c(this.density);
                break;
            case 2: offset = BottomSheetState.b(this.density);
                break;
            case 3: offset = ModalBottomSheetState.a(this.density);
                break;
            case 4: offset = ModalWideNavigationRailState.c(this.density);
                break;
            case 5: offset = SheetState.f(this.density);
                break;
            case 6: offset = SheetState.d(this.density);
                break;
            case 7: offset = ((SheetState.Companion) null).b(this.density);
                break;
            case 8: offset = ((SheetState.Companion) null).d(this.density);
                break;
            default: offset = SwipeToDismissBoxState.b(this.density);
                break;
        }
        return offset;
    }

    /**
     * Parameter order is (density, id); the density is the only input the targets receive.
     */
    public SheetOffsetFunction0(Density density, int i) {
        this.id = i;
        this.density = density;
    }
}

package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Four unrelated calls share this one Function2 shape. id picks the call, and any id other than 0,
 * 1 or 2 falls to the carousel branch.
 */
public final class SheetLayoutFunction implements Function2 {
    public final int id;
    public final Object target;
    public final float value;

    public SheetLayoutFunction(Object target, float value, int id) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        float value = this.value;
        Object target = this.target;
        // target and both arguments are cast per branch, so they must match the id. For 0 target
        // is a SheetState, for 1 a Function3, for 2 a BottomSheetState, and otherwise a Density.
        switch (id) {
            case 0:
                return BottomSheetScaffoldKt.j((SheetState) target, value, (IntSize) first, (Constraints) second);
            case 1:
                return androidx.compose.material.BottomSheetScaffoldKt.a((Function3) target, value, (Composer) first, ((Integer) second).intValue());
            case 2:
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState) target, value, (IntSize) first, (Constraints) second);
            default:
                return CarouselKt.l((Density) target, value, (Float) first, (Float) second);
        }
    }
}

/*
 * Turns a captured SheetState into a Function1 over GraphicsLayerScope. Both are forwarded to
 * BottomSheetScaffoldKt.e for variant 0 and to BottomSheetScaffoldKt.b otherwise.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements Function1 {
    // Selects which call invoke() makes
    public final int variant;
    public final SheetState sheetState;

    public SheetStateLambda(SheetState sheetState, int i) {
        this.variant = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BottomSheetScaffoldKt.e(this.sheetState, (GraphicsLayerScope) obj);
            default:
                return BottomSheetScaffoldKt.b(this.sheetState, (GraphicsLayerScope) obj);
        }
    }
}

/*
 * Function2 that wraps one three-argument content function. On each invoke it passes that
 * function, with its two arguments cast to Composer and Integer, to one of eight static Compose
 * functions spread over six classes. The integer given at construction picks the function, and the
 * wrapped content is the only state it holds.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSlotLambda implements Function2 {
    public final int classId;
    public final Function3 commentValue;

    public ScaffoldSlotLambda(Function3 function3, int i) {
        this.classId = i;
        this.commentValue = function3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Values 0 through 6 each map to one call, and 7 or any other value, negative included,
        // reaches ScaffoldKt.a. DrawerKt and FlowLayoutKt each appear twice with different
        // functions, so cases 2 and 3, and cases 4 and 5, cannot be swapped.
        switch (this.classId) {
            case 0:
                // A p0 that is not a Composer or a p1 that is not an Integer throws
                // ClassCastException before any of these calls is made.
                return AppBarKt.e(this.commentValue, (Composer) p0, (Integer) p1);
            case 1:
                return BottomSheetScaffoldKt.j(this.commentValue, (Composer) p0, (Integer) p1);
            case 2:
                return DrawerKt.h(this.commentValue, (Composer) p0, (Integer) p1);
            case 3:
                return DrawerKt.k(this.commentValue, (Composer) p0, (Integer) p1);
            case 4:
                return FlowLayoutKt.b(this.commentValue, (Composer) p0, (Integer) p1);
            case 5:
                return FlowLayoutKt.a(this.commentValue, (Composer) p0, (Integer) p1);
            case 6:
                return ModalBottomSheetKt.b(this.commentValue, (Composer) p0, (Integer) p1);
            default:
                return ScaffoldKt.a(this.commentValue, (Composer) p0, (Integer) p1);
        }
    }
}

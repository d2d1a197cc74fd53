/*
 * Carries the three slot functions, text style, two long values and an int of flags needed by one
 * of two Material 3 Snackbar layout functions, so the layout can be invoked later as a composable
 * Function2. Only the Composer and integer arrive at call time; everything else is fixed at
 * construction and forwarded in the same order.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {
    public final int selector;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final TextStyle textStyle;
    /**
     * Kept as raw longs and forwarded in this order; because both share a type, swapping j and j6
     * in the constructor would swap them without any compile error.
     */
    public final long firstColor;
    public final long secondColor;
    public final int flags;

    /**
     * The selector is the last parameter, i12, while i11 becomes flags, so callers must not mix up
     * the two trailing ints.
     */
    public SnackbarContent(Function2 function2, Function2 function22, Function2 function23, TextStyle textStyle, long j, long j6, int i11, int i12) {
        this.selector = i12;
        this.firstContent = function2;
        this.secondContent = function22;
        this.thirdContent = function23;
        this.textStyle = textStyle;
        this.firstColor = j;
        this.secondColor = j6;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // Selector 0 calls SnackbarKt.c and any other value calls SnackbarKt.b, both with
            // identical arguments.
            case 0:
                return SnackbarKt.c(this.firstContent, this.secondContent, this.thirdContent, this.textStyle, this.firstColor, this.secondColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b(this.firstContent, this.secondContent, this.thirdContent, this.textStyle, this.firstColor, this.secondColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

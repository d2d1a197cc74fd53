/*
 * Adapts a padding value and a content function to a two-argument Compose callback that receives a
 * Composer and an Integer. All four values are then passed to one of two static ButtonKt
 * functions, chosen by which.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentForwarder implements Function2 {
    public final int which;
    public final PaddingValues padding;
    public final Function3 content;

    public ButtonContentForwarder(PaddingValues padding, Function3 content, int which) {
        this.which = which;
        this.padding = padding;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int which = this.which;
        Composer composer = (Composer) p1;
        // The cast and unboxing of p2 throw if the caller passes null or anything other than an
        // Integer, before any target runs.
        int intValue = ((Integer) p2).intValue();
        // Only 0 selects ButtonKt.b; every other value, including negatives, falls to ButtonKt.d
        // with the same arguments.
        switch (which) {
            case 0:
                return ButtonKt.b(padding, content, composer, intValue);
            default:
                return ButtonKt.d(padding, content, composer, intValue);
        }
    }
}

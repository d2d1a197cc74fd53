/*
 * Composable lambda for a text-field decoration. Compose invokes it with a Composer and an int,
 * and it forwards two flags, an interaction source, colors and a shape to one of two
 * OutlinedTextFieldKt functions or to TextFieldDefaults. The mode fixes which target at
 * construction; the Composer and int come from the runtime on each call.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {
    public final int mode;
    /**
     * Both flags are passed through in their stored order; their meaning belongs to the functions
     * they are passed to.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as the read-only InteractionSource, but modes 0 and 1 downcast it to
     * MutableInteractionSource, so those modes need a mutable instance.
     */
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    public OutlinedTextFieldContent(boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int i) {
        this.mode = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return OutlinedTextFieldKt.i(this.firstFlag, this.secondFlag, (MutableInteractionSource) this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OutlinedTextFieldKt.m(this.firstFlag, this.secondFlag, (MutableInteractionSource) this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Only this default branch accepts any InteractionSource without the downcast.
                return TextFieldDefaults.h(this.firstFlag, this.secondFlag, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

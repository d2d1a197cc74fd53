/*
 * Adapts a TextFieldSelectionState and an int to Compose's two-argument (Composer, Integer)
 * function shape. It forwards all four values to BasicTextFieldKt.f for variant 0, or to d for any
 * other variant.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    // Selects which text field composable runs.
    public final int variant;
    public final int flags;
    public final TextFieldSelectionState selectionState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int flags = this.flags;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        // Both casts run before the switch. A first argument that is not a Composer, or a null or
        // non-Integer second argument, therefore throws before either function is reached.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                return BasicTextFieldKt.f(textFieldSelectionState, flags, composer, intValue);
            default:
                return BasicTextFieldKt.d(textFieldSelectionState, flags, composer, intValue);
        }
    }

    /**
     * The stored flags value goes to the target unchanged on every call, next to the integer that
     * each invocation supplies.
     */
    public BasicTextFieldContent(TextFieldSelectionState textFieldSelectionState, int flags, int variant) {
        this.variant = variant;
        this.selectionState = textFieldSelectionState;
        this.flags = flags;
    }
}

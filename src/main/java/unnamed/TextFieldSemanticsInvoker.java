/*
 * Adapts three boolean-returning checks on a CoreTextFieldSemanticsModifierNode to Function1 by
 * boxing each result into a Boolean. The variant picks which check receives the argument.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsInvoker implements Function1 {
    /**
     * Value 0 expects FillableData, 1 expects a List, and any other value expects an
     * AnnotatedString; a mismatched argument makes the cast throw ClassCastException.
     */
    public final int variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsInvoker(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.variant = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (i) {
            case 0:
                // Boolean.valueOf boxes the primitive result because Function1 returns Object, and
                // it reuses the shared TRUE and FALSE instances rather than allocating.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.e(coreTextFieldSemanticsModifierNode, (FillableData) obj));
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.l(coreTextFieldSemanticsModifierNode, (List) obj));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.d(coreTextFieldSemanticsModifierNode, (AnnotatedString) obj));
        }
    }
}

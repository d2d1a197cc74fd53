/*
 * Delays one of eight static CoreTextFieldSemanticsModifierNode calls on the captured node until
 * invoke(), chosen by kind. Kinds 0 and 4 return the helper's result directly, while the other six
 * produce a boolean that is boxed on return.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class TextFieldSemanticsThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsThunk(final CoreTextFieldSemanticsModifierNode node, final int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Holds the boolean from the six boolean-producing cases so they share the single return
        // below, where it is autoboxed to Boolean.
        boolean result;
        switch (this.kind) {
            case 0:
                // Returns at once because this helper's result is not stored in the boolean result
                // and so must skip the shared return.
                return CoreTextFieldSemanticsModifierNode.g(this.node);
            case 1:
                result = CoreTextFieldSemanticsModifierNode.a(this.node);
                break;
            case 2:
                result = CoreTextFieldSemanticsModifierNode.j(this.node);
                break;
            case 3:
                result = CoreTextFieldSemanticsModifierNode.h(this.node);
                break;
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 5:
                result = CoreTextFieldSemanticsModifierNode.i(this.node);
                break;
            case 6:
                result = CoreTextFieldSemanticsModifierNode.f(this.node);
                break;
            // Every kind other than 0 to 6, negatives included, reaches k.
            default:
                result = CoreTextFieldSemanticsModifierNode.k(this.node);
                break;
        }
        return result;
    }
}

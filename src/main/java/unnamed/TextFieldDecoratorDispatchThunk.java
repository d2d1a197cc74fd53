/*
 * Captures a TextFieldDecoratorModifierNode and an integer index so that one of two static calls
 * on that node can later run as a no-argument function, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorDispatchThunk implements Function0 {
    public final int kind;
    public final int index;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorDispatchThunk(TextFieldDecoratorModifierNode node, int index, int kind) {
        this.kind = kind;
        this.node = node;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        int index = this.index;
        // Kind 0 calls q and every other value calls y. The index is passed through without any
        // bounds check here.
        switch (kind) {
            case 0:
                return TextFieldDecoratorModifierNode.q(textFieldDecoratorModifierNode, index);
            default:
                return TextFieldDecoratorModifierNode.y(textFieldDecoratorModifierNode, index);
        }
    }
}

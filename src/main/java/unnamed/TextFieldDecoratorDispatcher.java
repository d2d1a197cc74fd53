/*
 * Routes callbacks to one TextFieldDecoratorModifierNode. Each instance is bound to the node and a
 * kind. Invoke casts its single argument to the type that kind expects, then calls the matching
 * static helper with the node first and returns the helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

// TextFieldDecorator: pass the call argument into a stored 1-arg method
public final class TextFieldDecoratorDispatcher implements Function1 {
    /**
     * Expected argument by kind: 0 takes a Boolean; 1, 2, 4 and 5 take a DragAndDropEvent; 3 takes
     * an Offset; 6 takes a KeyCommand; any other value takes a List. A mismatched argument throws
     * ClassCastException.
     */
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.kind = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This casts to Boolean rather than unboxing, so a null argument reaches u
                // unchanged.
                return TextFieldDecoratorModifierNode.u(this.node, (Boolean) obj);
            case 1:
                // Kinds 1, 2, 4 and 5 all take a DragAndDropEvent, so only the stored kind tells
                // v, e, n and d apart. Renumbering the kinds would swap drag handlers without any
                // compile or cast error.
                return TextFieldDecoratorModifierNode.v(this.node, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.e(this.node, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.g(this.node, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.n(this.node, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.d(this.node, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.A(this.node, (KeyCommand) obj);
            default:
                return TextFieldDecoratorModifierNode.w(this.node, (List) obj);
        }
    }
}

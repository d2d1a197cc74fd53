/*
 * Binds a boolean and a text field decorator node to one of three node callbacks and completes
 * each later with a single argument. classId 0 takes FillableData, while 1 and any other value
 * take an AnnotatedString; each callback returns a boolean.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldFlagFunction implements Function1 {
    // Selects which node callback the call is forwarded to.
    public final int classId;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldFlagFunction(boolean flag, TextFieldDecoratorModifierNode node, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Primitive result that is boxed to Boolean on return, as Function1 requires an object.
        boolean result;
        // The flag is passed first to every callback and cannot change after construction, so each
        // flag value needs its own instance.
        switch (this.classId) {
            case 0:
                result = TextFieldDecoratorModifierNode.x(this.flag, this.node, (FillableData) p1);
                break;
            case 1:
                result = TextFieldDecoratorModifierNode.l(this.flag, this.node, (AnnotatedString) p1);
                break;
            default:
                result = TextFieldDecoratorModifierNode.c(this.flag, this.node, (AnnotatedString) p1);
                break;
        }
        return result;
    }
}

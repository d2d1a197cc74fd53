/*
 * Binds a TextStringSimpleNode to one of three static callbacks chosen by kind, each taking a
 * different argument type, and returns the outcome as a boxed Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringNodeCallback implements Function1 {
    public final int kind;
    public final TextStringSimpleNode node;

    public TextStringNodeCallback(TextStringSimpleNode textStringSimpleNode, int kind) {
        this.kind = kind;
        this.node = textStringSimpleNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        // Kind 0 expects a List, kind 1 an AnnotatedString and any other kind a Boolean, so an
        // invoke argument of another type fails at the cast.
        switch (this.kind) {
            case 0:
                result = TextStringSimpleNode.e(this.node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                result = TextStringSimpleNode.a(this.node, (Boolean) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}

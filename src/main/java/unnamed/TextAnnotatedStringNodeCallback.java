/*
 * Single-argument callback bound to one TextAnnotatedStringNode. It passes the node and the
 * argument to one of three static functions and boxes the boolean they return. The argument must
 * be a List for index 0, an AnnotatedString for index 1 and a Boolean for any other index.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringNodeCallback implements Function1 {
    public final int caseIndex;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringNodeCallback(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.caseIndex = i;
        this.node = textAnnotatedStringNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.caseIndex) {
            case 0:
                result = TextAnnotatedStringNode.a(this.node, (List) obj);
                break;
            case 1:
                result = TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                result = TextAnnotatedStringNode.e(this.node, (Boolean) obj);
                break;
        }
        // Boxing happens once, after the switch, so every branch returns a Boolean object to the
        // Function1 caller.
        return Boolean.valueOf(result);
    }
}

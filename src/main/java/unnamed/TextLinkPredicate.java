/*
 * Boolean-valued function over a TextLinkScope that evaluates one of three static checks by
 * variant and returns the result boxed as a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkPredicate implements Function0 {
    // Selects which check is evaluated
    public final int variant;
    public final TextLinkScope scope;

    public TextLinkPredicate(TextLinkScope textLinkScope, int n) {
        this.variant = n;
        this.scope = textLinkScope;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        TextLinkScope scope = this.scope;
        // Every branch assigns this primitive before the single return, where Java autoboxes it to
        // Boolean for the Object return type.
        boolean result;
        switch (variant) {
            case 0:
                result = BasicTextKt.e(scope);
                break;
            case 1:
                result = BasicTextKt.k(scope);
                break;
            // Variant 2 and any value other than 0 or 1 call TextLinkScope.l.
            default:
                result = TextLinkScope.l(scope);
                break;
        }
        return result;
    }
}

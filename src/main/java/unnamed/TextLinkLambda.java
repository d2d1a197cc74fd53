/*
 * Pairs a TextLinkScope with a Function1 and forwards both, plus the call argument, to one of two
 * static methods. Variant 0 takes a TextLayoutResult and calls BasicTextKt.g, and any other
 * variant takes a DisposableEffectScope and calls TextLinkScope.c.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final int variant;
    public final TextLinkScope scope;
    /**
     * Passed on as-is to the target; this class never invokes it itself.
     */
    public final Function1 function;

    public TextLinkLambda(TextLinkScope textLinkScope, Function1 function1, int i) {
        this.variant = i;
        this.scope = textLinkScope;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function1 function1 = this.function;
        TextLinkScope textLinkScope = this.scope;
        switch (i) {
            case 0:
                return BasicTextKt.g(textLinkScope, function1, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(textLinkScope, function1, (DisposableEffectScope) obj);
        }
    }
}

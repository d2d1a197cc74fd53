/*
 * Single-argument callback bound to a TextLinkStyles. It passes the styles and an
 * AnnotatedString.Range to TextKt.f from the material package for index 0, or to TextKt.g from the
 * material3 package for any other index. The call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class TextLinkStylesLambda implements Function1 {
    public final int caseIndex;
    public final TextLinkStyles linkStyles;

    public TextLinkStylesLambda(TextLinkStyles textLinkStyles, int i) {
        this.caseIndex = i;
        this.linkStyles = textLinkStyles;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                // The argument must be an AnnotatedString.Range in both branches, or the cast
                // throws ClassCastException.
                result = TextKt.f(this.linkStyles, (AnnotatedString.Range) obj);
                break;
            default:
                result = androidx.compose.material3.TextKt.g(this.linkStyles, (AnnotatedString.Range) obj);
                break;
        }
        return result;
    }
}

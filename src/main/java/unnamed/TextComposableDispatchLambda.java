/*
 * Holds a TextStyle, a composable content lambda and a flag value. On invoke it forwards them,
 * with the incoming Composer and the unboxed flags, to one of two text calls: one from material3
 * and one from the older material package.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextComposableDispatchLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final TextStyle textStyle;
    public final Function2 content;

    public TextComposableDispatchLambda(TextStyle textStyle, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object result;
        // Kind 0 selects material3. Every other value selects androidx.compose.material, and both
        // results are returned unchanged.
        switch (this.kind) {
            case 0:
                result = TextKt.d(this.textStyle, this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            default:
                result = androidx.compose.material.TextKt.i(this.textStyle, this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
        }
    }
}

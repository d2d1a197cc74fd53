/*
 * Wraps a Function4 content lambda so it can be handed to one of two static contextual flow layout
 * helpers. kind picks the helper, and the four invoke arguments arrive as an Integer, a
 * FlowLineInfo, a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class ContextualFlowLineLambda implements Function4 {
    public final int kind;
    public final Function4 content;

    public ContextualFlowLineLambda(Function4 function4, int i) {
        this.kind = i;
        this.content = function4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Function4 function4 = this.content;
        switch (i) {
            case 0:
                // The first and fourth arguments are unboxed, so a null in either throws
                // NullPointerException. Kind 0 calls c and any other value calls b, both with the
                // same arguments.
                return ContextualFlowLayoutKt.c(function4, ((Integer) obj).intValue(), (FlowLineInfo) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return ContextualFlowLayoutKt.b(function4, ((Integer) obj).intValue(), (FlowLineInfo) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}

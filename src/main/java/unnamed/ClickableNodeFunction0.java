/*
 * Wraps an AbstractClickableNode as a no-argument callback that, on each invoke, calls one of two
 * static helpers on that node and returns the result.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeFunction0 implements Function0 {
    public final int kind;
    public final AbstractClickableNode node;

    public ClickableNodeFunction0(AbstractClickableNode abstractClickableNode, int i) {
        this.kind = i;
        this.node = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 selects a; any other kind, including negative values, selects b.
        switch (this.kind) {
            case 0:
                return AbstractClickableNode.a(this.node);
            default:
                return AbstractClickableNode.b(this.node);
        }
    }
}

/*
 * Wraps a MagnifierNode and a kind code as a no-argument function that passes the node to one of
 * the static methods a, b or c.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeAction implements Function0 {
    // Selects which node call is made.
    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeAction(MagnifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MagnifierNode.a(this.node);
            case 1:
                return MagnifierNode.b(this.node);
            // Every kind except 0 and 1 maps to c.
            default:
                return MagnifierNode.c(this.node);
        }
    }
}

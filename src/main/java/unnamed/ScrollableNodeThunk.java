/*
 * Defers one of two static calls on a ScrollableNode until invoked: kind 0 chooses d and any other
 * value chooses b.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeThunk implements Function0 {
    public final int kind;
    public final ScrollableNode node;

    public ScrollableNodeThunk(ScrollableNode scrollableNode, int i) {
        this.kind = i;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ScrollableNode scrollableNode = this.node;
        // The node is the only argument, and the static's result is returned unchanged.
        switch (i) {
            case 0:
                return ScrollableNode.d(scrollableNode);
            default:
                return ScrollableNode.b(scrollableNode);
        }
    }
}

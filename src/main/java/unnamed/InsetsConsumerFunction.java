/*
 * One-argument function tied to an InsetsConsumingModifierNode. It passes that node and a
 * TraversableNode argument to one of two static methods on the node class: variant 0 selects b,
 * and any other value selects a. An argument that is not a TraversableNode makes the cast throw.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumerFunction implements Function1 {
    public final InsetsConsumingModifierNode modifierNode;
    public final int variant;

    public InsetsConsumerFunction(InsetsConsumingModifierNode insetsConsumingModifierNode, int i) {
        this.variant = i;
        this.modifierNode = insetsConsumingModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return InsetsConsumingModifierNode.b(this.modifierNode, (TraversableNode) obj);
            default:
                return InsetsConsumingModifierNode.a(this.modifierNode, (TraversableNode) obj);
        }
    }
}

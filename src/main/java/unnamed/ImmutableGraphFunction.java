/*
 * Adapts a Guava graph lookup to Function so it can be applied node by node. The graph and one
 * element are captured once, and only the node changes between calls.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class ImmutableGraphFunction implements Function {
    // 0 reads from a Network, anything else from a ValueGraph
    public final int variant;
    public final Object graph;
    public final Object element;

    public ImmutableGraphFunction(Object graph, Object element, int variant) {
        this.variant = variant;
        this.graph = graph;
        this.element = element;
    }

    /**
     * A graph whose runtime type does not match the variant fails the cast with
     * ClassCastException. The same captured element is passed on every call, together with the
     * caller's node.
     */
    @Override // com.google.common.base.Function
    public final Object apply(Object node) {
        switch (this.variant) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.element, node);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.element, node);
        }
    }
}

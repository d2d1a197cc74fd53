/*
 * Adapts a Guava network into a single-argument function. Selector 0 returns the network's
 * incident nodes for the argument; 1 and every other value call two static ImmutableNetwork
 * helpers with the network and the argument.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class IncidentNodesFunction implements Function {
    // Selects which network lookup is applied
    public final int variant;
    public final Network network;

    public IncidentNodesFunction(Network network, int i) {
        this.variant = i;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Network.incidentNodes throws IllegalArgumentException when the argument is not
                // an edge of this network.
                return this.network.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.h(this.network, obj);
            default:
                return ImmutableNetwork.g(this.network, obj);
        }
    }
}

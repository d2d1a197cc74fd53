/*
 * Guava Supplier that defers a call to one of two AbstractNetwork static methods. It passes the
 * captured network and the stored object, and returns the method's result each time get is called.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object n;

    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int i) {
        this.kind = i;
        this.network = abstractNetwork;
        this.n = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.n;
        AbstractNetwork abstractNetwork = this.network;
        // Kind 0 selects one method; every other value selects the other.
        switch (i) {
            case 0:
                return AbstractNetwork.a(abstractNetwork, obj);
            default:
                return AbstractNetwork.b(abstractNetwork, obj);
        }
    }
}

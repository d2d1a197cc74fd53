/*
 * Wraps a stored element in a Guava Supplier whose get forwards it, untyped, to one of two static
 * AbstractNetwork members. classId 0 selects the first member, and every other value selects the
 * second.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier2 implements Supplier {
    public final int classId;
    public final Object element;

    public NetworkSupplier2(Object element, int classId) {
        this.classId = classId;
        this.element = element;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int classId = this.classId;
        Object element = this.element;
        switch (classId) {
            case 0:
                return AbstractNetwork.d(element);
            default:
                return AbstractNetwork.e(element);
        }
    }
}

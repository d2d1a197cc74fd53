/*
 * Implements Firebase's ComponentFactory with a single class. Its create method forwards the held
 * object and the given container to one of several static Component methods, chosen by an integer
 * fixed at construction.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int variant;
    public final Object target;

    public ComponentFactoryDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int known_type = this.variant;
        Object obj = this.target;
        switch (known_type) {
            case 0:
                return Component.c(obj, componentContainer);
            case 1:
                return Component.e(obj, componentContainer);
            case 2:
                return Component.d(obj, componentContainer);
            case 3:
                return Component.b(obj, componentContainer);
            // Any variant other than 0 to 3, for example 4 or -1, lands here.
            default:
                return Component.a(obj, componentContainer);
        }
    }
}

/*
 * Implements Firebase's Provider for a ComponentRegistrar by deferring to ComponentRuntime. get
 * passes the registrar to ComponentRuntime.c when the index is 0 and to ComponentRuntime.Builder.a
 * otherwise. Nothing is memoized here, so every get call repeats the static call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int caseIndex;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.caseIndex = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.caseIndex;
        ComponentRegistrar componentRegistrar = this.registrar;
        switch (i) {
            case 0:
                return ComponentRuntime.c(componentRegistrar);
            default:
                return ComponentRuntime.Builder.a(componentRegistrar);
        }
    }
}

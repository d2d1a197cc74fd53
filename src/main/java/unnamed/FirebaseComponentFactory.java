/*
 * Implements a Firebase ComponentFactory that uses a code fixed at construction to pick which of
 * nine registrar functions builds a component. When the component runtime needs the component it
 * calls create with its container, and the chosen function receives that container and returns the
 * instance. Codes 0 through 7 map to the listed calls; every other code uses TransportRegistrar.a.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class FirebaseComponentFactory implements ComponentFactory {

    /**
     * Values outside 0 to 7 are not rejected; they all share the final branch.
     */
    public final int kind;
    @Override public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        switch (kind) {
            case 0: return DefaultUserAgentPublisher.a(componentContainer);
            case 1: return ExecutorsRegistrar.g(componentContainer);
            case 2: return ExecutorsRegistrar.e(componentContainer);
            case 3: return ExecutorsRegistrar.a(componentContainer);
            case 4: return ExecutorsRegistrar.d(componentContainer);
            case 5: return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6: return TransportRegistrar.c(componentContainer);
            case 7: return TransportRegistrar.b(componentContainer);
            default: return TransportRegistrar.a(componentContainer);
        }
    }
    public FirebaseComponentFactory(int kind) {
        this.kind = kind;
    }
}

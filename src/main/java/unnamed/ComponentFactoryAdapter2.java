/*
 * Builds a component for the Firebase component runtime. create receives the container, and the
 * captured Qualified key plus that container go to either the heartbeat controller's factory or
 * the messaging registrar's factory, depending on variant.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentFactoryAdapter2 implements ComponentFactory {
    public final int variant;
    public final Qualified qualified;

    public ComponentFactoryAdapter2(Qualified qualified, int variant) {
        this.variant = variant;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int variant = this.variant;
        Qualified qualified = this.qualified;
        switch (variant) {
            case 0:
                return DefaultHeartBeatController.c(qualified, componentContainer);
            // Any variant except 0, not only 1, builds through the messaging registrar.
            default:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
        }
    }
}

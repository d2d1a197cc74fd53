/*
 * Serves several Firebase components through the Provider interface, one instance per component,
 * chosen by the selector given at construction. The instance holds no value itself, so each get
 * delegates again.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class FirebaseServiceProvider implements Provider {
    public final int selector;

    public FirebaseServiceProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Selector 0 yields the JDK's shared immutable empty set.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            // Selectors 1 to 4 go to the executors registrar. 5 and every other value go to
            // FirebaseMessaging.
            case 5:
                return FirebaseMessaging.k();
            default:
                return FirebaseMessaging.h();
        }
    }
}

/*
 * Defers one of two static ComponentRegistry calls on a captured registry behind a no-argument
 * Kotlin function.
 */
package unnamed;

import coil3.ComponentRegistry;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistryThunk implements Function0 {
    // Selects which ComponentRegistry accessor is invoked.
    public final int kind;
    public final ComponentRegistry registry;

    public ComponentRegistryThunk(ComponentRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // Kind 0 leaves the switch through its empty case to ComponentRegistry.a; any other kind
        // returns ComponentRegistry.b.
        switch (this.kind) {
            default: {
                return ComponentRegistry.b(this.registry);
            }
            case 0: 
        }
        return ComponentRegistry.a(this.registry);
    }
}

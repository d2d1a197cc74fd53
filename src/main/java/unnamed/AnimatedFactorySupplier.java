/*
 * Supplies one of two objects from AnimatedFactoryV2Impl through Fresco's Supplier interface, with
 * the kind fixed at construction deciding which static method each get call reaches.
 */
package unnamed;

import com.facebook.common.internal.Supplier;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public final class AnimatedFactorySupplier implements Supplier {
    public final int kind;

    public AnimatedFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.facebook.common.internal.Supplier
    public final Object get() {
        // Kind 0 selects the first method, and every other value, including negatives, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                return AnimatedFactoryV2Impl.b();
            default:
                return AnimatedFactoryV2Impl.c();
        }
    }
}

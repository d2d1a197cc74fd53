/*
 * Returns its argument unchanged, calling getClass first so that a null argument throws
 * NullPointerException instead of being returned.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class WindowConsumerStub implements Function {
    @Override // androidx.window.extensions.core.util.function.Function
    public final Object apply(Object obj) {
        obj.getClass();
        return obj;
    }
}

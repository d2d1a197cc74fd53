/*
 * Holds a class and an object and, when invoked with no arguments, passes both to one of two
 * static functions in bo.app.r7, returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Calls the target chosen by kind with the captured class and object.
public final class ClassObjectSupplier implements Function0 {
    public final int kind;
    public final Class targetClass;
    public final Object target;

    public ClassObjectSupplier(Class targetClass, Object target, int kind) {
        this.kind = kind;
        this.targetClass = targetClass;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects a; any other value selects b.
        switch (kind) {
            case 0:
                return bo.app.r7.a(targetClass, target);
            default:
                return bo.app.r7.b(targetClass, target);
        }
    }
}

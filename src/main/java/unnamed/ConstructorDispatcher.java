/*
 * A Gson ObjectConstructor that keeps a reflective Type and, on each construct call, hands it to
 * ConstructorConstructor.d when kind is 0 or to ConstructorConstructor.b for any other kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class ConstructorDispatcher implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public ConstructorDispatcher(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // No object is cached: every call builds afresh through the static method.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.d(this.type);
            default:
                return ConstructorConstructor.b(this.type);
        }
    }
}

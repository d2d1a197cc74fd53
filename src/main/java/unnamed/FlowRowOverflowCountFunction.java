/*
 * Reads one of two int counts from a FlowRow overflow scope each time it is invoked; classId 0
 * picks one reader, and any other value picks the other.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowCountFunction implements Function0 {
    // Selects which count is read from the scope.
    public final int classId;
    public final FlowRowOverflowScopeImpl scope;

    public FlowRowOverflowCountFunction(FlowRowOverflowScopeImpl scope, int classId) {
        this.classId = classId;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Held as a primitive and boxed to Integer on return, so each invocation returns a fresh
        // read of the scope instead of a cached value.
        int count;
        switch (this.classId) {
            case 0:
                count = FlowRowOverflowScopeImpl.b(this.scope);
                break;
            default:
                count = FlowRowOverflowScopeImpl.a(this.scope);
                break;
        }
        return count;
    }
}

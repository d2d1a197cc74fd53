/*
 * Defers one of two static calls on a FlowColumnOverflowScopeImpl behind a Kotlin Function0, so
 * the call runs only when the thunk is invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowColumnOverflowThunk implements Function0 {

    public final FlowColumnOverflowScopeImpl scope;
    public final int kind;

    public FlowColumnOverflowThunk(FlowColumnOverflowScopeImpl scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects b and every other value selects a.
        switch (this.kind) {
            case 0: {
                return FlowColumnOverflowScopeImpl.b(this.scope);
            }
            default: {
                return FlowColumnOverflowScopeImpl.a(this.scope);
            }
            
        }
    }

}

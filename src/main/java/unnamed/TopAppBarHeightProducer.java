/*
 * Implements FloatProducer over a captured scope object. It reads a float from
 * DefaultSingleRowTopAppBarOverride.f for kind 0 or from DefaultTwoRowsTopAppBarOverride.h for any
 * other kind.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarHeightProducer implements FloatProducer {
    // Selects which override scope the value is read from.
    public final int kind;
    /**
     * Stored as Object, the scope must be a SingleRowTopAppBarOverrideScope when kind is 0 and a
     * TwoRowsTopAppBarOverrideScope otherwise, or invoke() throws ClassCastException.
     */
    public final Object scope;

    public TopAppBarHeightProducer(Object scope, int i) {
        this.kind = i;
        this.scope = scope;
    }

    /**
     * The result is returned as a primitive float, so no boxing happens on this path.
     */
    @Override
    public final float invoke() {
        int i = this.kind;
        Object scope = this.scope;
        switch (i) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.f((SingleRowTopAppBarOverrideScope) scope);
            default:
                return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) scope);
        }
    }
}

/*
 * Exposes two PagerState operations as Function1 values, each called with the stored pager state
 * first. Code 0 passes a Float to PagerState.b, and any other code passes a NestedPrefetchScope to
 * PagerState.d.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateFunction1 implements Function1 {
    public final int kind;
    public final PagerState pagerState;
    /**
     * The expected argument type depends on the code, so a mismatched argument throws
     * ClassCastException.
     */
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        PagerState m = this.pagerState;
        switch (kind) {
            case 0: return PagerState.b(m, (Float) obj);
            default: return PagerState.d(m, (NestedPrefetchScope) obj);
        }
    }
    public PagerStateFunction1(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }
}

/*
 * Answers a yes-or-no question about a PagerState within a CoroutineScope, as a no-argument
 * function. It calls one of four PagerKt methods chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerStateCheck implements Function0 {
    public final int kind;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerStateCheck(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Each branch boxes its boolean with Boolean.valueOf because invoke must return Object.
        // Kinds 0, 1 and 2 map to b, e and d, and any other value maps to g.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(PagerKt.b(this.pagerState, this.scope));
            case 1:
                return Boolean.valueOf(PagerKt.e(this.pagerState, this.scope));
            case 2:
                return Boolean.valueOf(PagerKt.d(this.pagerState, this.scope));
            default:
                return Boolean.valueOf(PagerKt.g(this.pagerState, this.scope));
        }
    }
}

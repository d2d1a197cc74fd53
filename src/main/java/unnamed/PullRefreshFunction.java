/*
 * Zero-argument function that reads a float from a stored PullRefreshState on each invoke. Type 0
 * goes through the indicator helper and any other type through the state's static; the result is
 * returned boxed as a Float.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshFunction implements Function0 {

    public final int type;

    public final PullRefreshState state;

    public PullRefreshFunction(PullRefreshState pullRefreshState, int type) {
        this.type = type;
        this.state = pullRefreshState;
    }

    public final Object invoke() {
        int type = this.type;
        PullRefreshState pullRefreshState = this.state;
        switch (type) {
            case 0:
                // new Float creates a fresh object on every call, so callers must compare results
                // with equals, not ==.
                return new Float(PullRefreshIndicatorKt.b(pullRefreshState));
            default:
                return new Float(PullRefreshState.a(pullRefreshState));
        }
    }
}

/*
 * Turns one of two boolean-returning static ScrollState helpers into a no-argument function that
 * returns the result boxed as a Boolean.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateAction implements Function0 {
    public final int variant;
    public final ScrollState scrollState;

    public ScrollStateAction(ScrollState scrollState, int i) {
        this.variant = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // 0 calls c and every other variant calls a.
        switch (this.variant) {
            case 0:
                result = ScrollState.c(this.scrollState);
                break;
            default:
                result = ScrollState.a(this.scrollState);
                break;
        }
        return Boolean.valueOf(result);
    }
}

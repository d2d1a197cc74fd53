/*
 * Wraps one of three static calls on a UriAction as a zero-argument function. The call runs only
 * when invoke is called, and again on each later call.
 */
package unnamed;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks on the captured UriAction; the variant selects which one runs. */
public final class UriActionThunk implements Function0 {

    public final int variant;
    public final UriAction action;

    public UriActionThunk(UriAction action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own cases, so any other variant calls d.
        switch (this.variant) {
            case 0:
                return UriAction.j(this.action);
            case 1:
                return UriAction.f(this.action);
            default:
                return UriAction.d(this.action);
        }
    }
}

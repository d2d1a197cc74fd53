/*
 * Turns a stored Function1 and a changed-flags integer into a Function2 over a Composer and a
 * boxed Integer. invoke unboxes the second argument and forwards all four values to one of three
 * static functions picked by variant.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import coil3.compose.SingletonImageLoadersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    // selects which call invoke() forwards to
    public final int variant;
    public final int changed;
    public final Function1 callback;

    public ComposableDispatcher(Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        int variant = this.variant;
        Function1 callback = this.callback;
        int changed = this.changed;
        // Variants 0 and 1 pick the two ReportDrawnKt functions; any other value, such as 2 or -1,
        // reaches SingletonImageLoadersKt.a.
        switch (variant) {
            case 0:
                // A null or non-Integer updateFlags throws at the cast or unboxing, before any
                // call is made.
                return ReportDrawnKt.c(callback, changed, (Composer) composer, ((Integer) updateFlags).intValue());
            case 1:
                return ReportDrawnKt.g(callback, changed, (Composer) composer, ((Integer) updateFlags).intValue());
            default:
                return SingletonImageLoadersKt.a(callback, changed, (Composer) composer, ((Integer) updateFlags).intValue());
        }
    }
}

/*
 * Wraps a Function3 of content with its RowScope and replays them with a Composer and an int:
 * selector 0 goes to BadgeKt.d, 1 to BadgeKt.c, and any other value to MenuKt.c. The content
 * lambda is passed along, not invoked here.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function2 {
    public final int selector;
    public final Function3 content;
    public final RowScope scope;

    public RowContentLambda(final Function3 content, final RowScope scope, final int selector) {
        this.selector = selector;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        final RowScope scope = this.scope;
        final Function3 content = this.content;
        final Composer composer = (Composer)o;
        // Unboxing: a null or non-Integer o2 throws before any branch is chosen, since this runs
        // ahead of the switch.
        final int intValue = (int)o2;
        switch (selector) {
            default: {
                return MenuKt.c(content, scope, composer, intValue);
            }
            case 1: {
                return BadgeKt.c(content, scope, composer, intValue);
            }
            case 0: {
                return BadgeKt.d(content, scope, composer, intValue);
            }
        }
    }
}

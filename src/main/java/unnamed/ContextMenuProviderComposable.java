/*
 * Binds a Modifier, a content Function2 and a changed-flags integer so they can be replayed later
 * as a Function2 that takes only a Composer and an Integer. The variant decides whether these
 * values go to DefaultTextContextMenuDropdownProvider_androidKt.i or to
 * PlatformDefaultTextContextMenuProviders_androidKt.a, in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderComposable implements Function2 {
    // selects which call invoke() forwards to
    public final int variant;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public ContextMenuProviderComposable(Modifier modifier, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Function2 content = this.content;
        int changed = this.changed;
        // Only 0 selects the dropdown provider class; 1 and every other value select the platform
        // providers class.
        switch (variant) {
            case 0:
                // The boxed updateFlags must be a non-null Integer, or unboxing throws before the
                // call.
                return DefaultTextContextMenuDropdownProvider_androidKt.i(modifier, content, changed, (Composer) composer, ((Integer) updateFlags).intValue());
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, content, changed, (Composer) composer, ((Integer) updateFlags).intValue());
        }
    }
}

/*
 * Binds a context menu provider, a no-argument callback and an int flags value into a two-argument
 * function that a composition calls with a Composer and an Integer. Each call unboxes the Integer
 * and passes the three bound values plus both arguments to BasicTextContextMenuProvider.b when tag
 * is 0, or to BasicTextContextMenuProvider.a for any other tag.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContentLambda implements Function2 {
    public final int tag;
    public final BasicTextContextMenuProvider provider;
    public final Function0 callback;
    public final int flags;

    public ContextMenuContentLambda(BasicTextContextMenuProvider provider, Function0 callback, int flags, int tag) {
        this.tag = tag;
        this.provider = provider;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        int tag = this.tag;
        int flags = this.flags;
        Function0 callback = this.callback;
        BasicTextContextMenuProvider provider = this.provider;
        Composer composer = (Composer) o;
        // The second argument is unboxed here, so a null value throws NullPointerException before
        // either target runs.
        int intValue = (Integer) changed;
        switch (tag) {
            case 0:
                return BasicTextContextMenuProvider.b(provider, callback, flags, composer, intValue);
            default:
                return BasicTextContextMenuProvider.a(provider, callback, flags, composer, intValue);
        }
    }
}

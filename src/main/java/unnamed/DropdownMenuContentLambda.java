/*
 * Wraps a dropdown menu call as a Function2 over the Composer and an Integer. The variant picks
 * between the material3 and material AndroidMenu_androidKt entries. Every captured value,
 * including the long offset, is passed unchanged and in the same order to either target. The two
 * branches differ only in which class they call.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContentLambda implements Function2 {
    // 0 forwards to the material3 menu, anything else to the material menu
    public final int variant;
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long offset;
    public final PopupProperties properties;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last parameter but is assigned first, and any value other than 0 selects the
     * material target.
     */
    public DropdownMenuContentLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, PopupProperties properties, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * p2 is unboxed before the call, so a null second argument throws NullPointerException before
     * either menu function runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return AndroidMenu_androidKt.c(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.properties, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return androidx.compose.material.AndroidMenu_androidKt.e(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.properties, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

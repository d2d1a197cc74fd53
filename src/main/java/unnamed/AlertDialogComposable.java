/*
 * Wraps one set of dialog arguments as a two-argument function. When invoked with a Composer and
 * an Integer, it forwards every stored value plus those two to one of two static AlertDialogKt
 * targets. The constructor fixes the target through kind, and no field changes afterwards, so one
 * instance can be invoked repeatedly with the same captured arguments.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
    // selects which target this lambda forwards to
    public final int kind;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * The last constructor argument becomes kind, not the first. changed and defaults pass through
     * unchanged as the fifth and sixth arguments of either target.
     */
    public AlertDialogComposable(Function0 function0, Modifier modifier, DialogProperties dialogProperties, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.onDismissRequest = function0;
        this.modifier = modifier;
        this.properties = dialogProperties;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException when the second argument is null, and the
                // cast throws ClassCastException when it is not an Integer.
                int intValue = (Integer) obj2;
                return AlertDialogKt.a(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaults, composer, intValue);
            }
            // Any kind other than 0, for example 1 or -1, lands here and calls c instead of a.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AlertDialogKt.c(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}

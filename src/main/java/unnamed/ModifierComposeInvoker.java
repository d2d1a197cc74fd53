/*
 * Replays a composable that takes only a modifier, as a function of composer and runtime flags.
 * Kind 0 calls the Box helper and any other kind the time-picker helper.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierComposeInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    /**
     * Order is modifier, changed mask, kind: new ModifierComposeInvoker(m, 1, 0) stores changed 1
     * and routes to BoxKt.a.
     */
    public ModifierComposeInvoker(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        int intValue = (Integer) i;
        switch (kind) {
            case 0:
                return BoxKt.a(this.modifier, this.changed, currentComposer, intValue);
            default:
                return TimePickerKt.k(this.modifier, this.changed, currentComposer, intValue);
        }
    }
}

/*
 * Runs one of two badge composables, chosen by classId, using the modifier, colors, content and
 * two int flags captured at construction. invoke acts as a composable body: it is called with a
 * Composer and an int. Case 0 targets the Material 3 BadgeKt, and every other classId targets the
 * older androidx.compose.material BadgeKt. Both get the same eight arguments in the same order.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeComposableFunction implements Function2 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * classId comes last. l and l2 become backgroundColor and contentColor in that order, and i
     * and i2 become changed and defaults.
     */
    public BadgeComposableFunction(Modifier modifier, long l, long l2, Function3 function3, int i, int i2, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.backgroundColor = l;
        this.contentColor = l2;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. A null obj2 throws
        // NullPointerException on unboxing, and an object of another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                Modifier modifier = this.modifier;
                return BadgeKt.a(modifier, this.backgroundColor, this.contentColor, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Modifier modifier2 = this.modifier;
                return androidx.compose.material.BadgeKt.a(modifier2, this.backgroundColor, this.contentColor, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Replays one of two theme composables from MaterialThemeKt with the same captured color, motion,
 * shape and typography values, content lambda and two int flags. The Composer and int that arrive
 * at invoke time are added at the end of the call.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared restart lambda for the theme composables; kind selects the target it forwards to.
public final class MaterialThemeFunction2 implements Function2 {
    public final Shapes shapes;
    public final ColorScheme colorScheme;
    public final Function2 content;
    public final int flags1;
    public final int flags2;
    public final MotionScheme motionScheme;
    public final int kind;
    public final Typography typography;

    /**
     * Note the parameter order: the two flag ints come before kind, and kind is the last argument.
     * Swapping i2 and i3 would pick a different target without any error.
     */
    public MaterialThemeFunction2(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = function2;
        this.flags1 = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls MaterialThemeKt.a. Every other value goes to MaterialThemeKt.b with exactly
        // the same arguments.
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer. It is unboxed and passed after the Composer.
                return MaterialThemeKt.a(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.flags1, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MaterialThemeKt.b(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.flags1, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Wraps a slider colour set and an enabled flag into a two-argument drawing callback. invoke casts
 * its arguments to a DrawScope and an Offset and passes them, after the stored colours and flag,
 * to one of five SliderDefaults routines picked by kind.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderDrawAction implements Function2 {
    public final SliderColors colors;
    public final boolean enabled;
    // Selects which slider drawing routine is invoked.
    public final int kind;

    public SliderDrawAction(SliderColors sliderColors, boolean enabled, int kind) {
        this.kind = kind;
        this.colors = sliderColors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object offset) {
        // Kinds 0 through 3 are listed. Any other value, such as 4 or -1, reaches the default
        // routine, and each branch returns that routine's result.
        switch (this.kind) {
            case 0:
                return SliderDefaults.t(this.colors, this.enabled, (DrawScope) scope, (Offset) offset);
            case 1:
                return SliderDefaults.x(this.colors, this.enabled, (DrawScope) scope, (Offset) offset);
            case 2:
                return SliderDefaults.v(this.colors, this.enabled, (DrawScope) scope, (Offset) offset);
            case 3:
                return SliderDefaults.g(this.colors, this.enabled, (DrawScope) scope, (Offset) offset);
            default:
                return SliderDefaults.s(this.colors, this.enabled, (DrawScope) scope, (Offset) offset);
        }
    }
}

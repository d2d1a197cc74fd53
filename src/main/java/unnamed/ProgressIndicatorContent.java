/*
 * Stores a progress indicator's modifier, two colors and three int settings so Compose can call it
 * later as a Function2. It forwards them with the Composer and the int to the material3
 * ProgressIndicatorKt for kind 0, or to the material one for any other kind.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    // 0 forwards to material3, anything else to material
    public final int kind;
    public final int count;
    /**
     * color and trackColor are Compose Color values in their packed long form, passed on
     * unchanged.
     */
    public final long color;
    public final Modifier modifier;
    public final int mode;
    public final int stroke;
    public final long trackColor;

    /**
     * kind is the last parameter. stroke, count and mode reach both targets in that order after
     * the two colors.
     */
    public ProgressIndicatorContent(Modifier modifier, long color, long trackColor, int stroke, int count, int mode, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return ProgressIndicatorKt.y(this.modifier, this.color, this.trackColor, this.stroke, this.count, this.mode, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Written fully qualified because the ProgressIndicatorKt name already refers to
                // the imported material3 class.
                return androidx.compose.material.ProgressIndicatorKt.e(this.modifier, this.color, this.trackColor, this.stroke, this.count, this.mode, composer, changed);
            }
        }
    }
}

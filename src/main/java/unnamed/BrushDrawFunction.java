/*
 * Binds a Brush to one of three draw callbacks and applies it to whatever scope invoke() receives,
 * with kind choosing both the callback and the scope type it expects.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.torlavio.unfold.library.design.compose.modifier.SensorKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.BeatSyncToggleButtonKt;

import kotlin.jvm.functions.Function1;

public final class BrushDrawFunction implements Function1 {
    public final Brush brush;
    // Selects which draw callback invoke() forwards to.
    public final int kind;

    public BrushDrawFunction(Brush brush, int kind) {
        this.kind = kind;
        this.brush = brush;
    }

    /**
     * Kind 0 requires a CacheDrawScope and every other kind a ContentDrawScope; a scope of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        Brush brush = this.brush;
        switch (kind) {
            case 0:
                return BeatSyncToggleButtonKt.c(brush, (CacheDrawScope) scope);
            case 1:
                return BeatSyncToggleButtonKt.a(brush, (ContentDrawScope) scope);
            default:
                return SensorKt.c(brush, (ContentDrawScope) scope);
        }
    }
}

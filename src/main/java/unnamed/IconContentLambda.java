/*
 * Captures the arguments of an icon call: painter, modifier, tint, content description and two int
 * masks. When invoked with a Composer and a boxed int, it forwards them to the Material icon, the
 * Material 3 icon or the app's own icon function, depending on classId.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.library.design.compose.icon.UnfoldIconKt;

import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final int classId;
    public final Painter painter;
    public final Modifier modifier;
    public final long tint;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    /**
     * This overload fixes classId at 2, so it always routes to the app's own icon function.
     */
    public IconContentLambda(Painter painter, Modifier modifier, long tint, String contentDescription, int changed, int defaults) {
        this.classId = 2;
        this.painter = painter;
        this.modifier = modifier;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This overload takes contentDescription before modifier and takes an explicit classId. 0
     * selects the Material icon, 1 the Material 3 icon, and any other value the app's icon.
     */
    public IconContentLambda(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaults, int classId) {
        this.classId = classId;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // All three targets receive the same argument order, so the two constructors
                // differ only in parameter order and in how classId is set.
                return IconKt.b(this.painter, this.modifier, this.tint, this.contentDescription, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return androidx.compose.material3.IconKt.b(this.painter, this.modifier, this.tint, this.contentDescription, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UnfoldIconKt.recomposeUnfoldIcon(this.painter, this.modifier, this.tint, this.contentDescription, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Function2 that stores a click handler, a Modifier, a boolean, PaddingValues, an interaction
 * source, a three-argument content function and two ints. On each invoke it forwards all of them,
 * followed by its own two arguments cast to Composer and Integer, to a static function in
 * AndroidMenu_androidKt or MenuKt. Both targets get the same argument list. The integer given at
 * construction is the only thing that decides which one runs.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuContentLambda implements Function2 {
    public final int classId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean widthValue;
    public final PaddingValues offsetValue;
    public final MutableInteractionSource properties;
    public final Function3 content;
    /**
     * dirty and changed are passed on as changed then dirty, the same order the constructor takes
     * them in, not the order the fields are declared.
     */
    public final int dirty;
    public final int changed;

    public MenuContentLambda(Function0 onClick,
                             Modifier modifier,
                             boolean widthValue,
                             PaddingValues paddingValues,
                             MutableInteractionSource mutableInteractionSource,
                             Function3 function3,
                             int changed,
                             int dirty,
                             int i) {
        this.classId = i;
        this.onClick = onClick;
        this.modifier = modifier;
        this.widthValue = widthValue;
        this.offsetValue = paddingValues;
        this.properties = mutableInteractionSource;
        this.content = function3;
        // The constructor receives changed before dirty. If its parameters are reordered, keep
        // each value going to the field of the same name, because invoke reads them by field.
        this.changed = changed;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 selects AndroidMenu_androidKt.c, and every other value selects MenuKt.b.
        switch (this.classId) {
            case 0:
                // p0 and p1 are cast without checks, so a p0 that is not a Composer or a p1 that
                // is not an Integer throws ClassCastException before either menu function is
                // reached.
                return AndroidMenu_androidKt.c(this.onClick, this.modifier, this.widthValue, this.offsetValue, this.properties, this.content, this.changed, this.dirty, (Composer) p0, (Integer) p1);
            default:
                return MenuKt.b(this.onClick, this.modifier, this.widthValue, this.offsetValue, this.properties, this.content, this.changed, this.dirty, (Composer) p0, (Integer) p1);
        }
    }
}

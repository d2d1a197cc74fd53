/*
 * Holds a branch selector and one boolean so that a single class can serve as two different
 * composable callbacks. When invoked with a Composer and an int, it forwards both, together with
 * the stored flag, to the chosen target.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;

import kotlin.jvm.functions.Function2;

// Recomposes the composable selected by kind with the captured flag.
public final class BooleanComposeFunction implements Function2 {
    public final int kind;
    public final boolean flag;

    /**
     * The argument order is flag and then kind, which is the reverse of the field order.
     */
    public BooleanComposeFunction(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Both casts run before the switch, so a null second argument throws NullPointerException
        // whatever kind is.
        int intValue = (Integer) o1;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                return EditBioSiteSectionManagerScreenKt.currentSectionsHeaderIcon(flag, composer, intValue);
            default:
                return ExposedDropdownMenuDefaults.c(flag, composer, intValue);
        }
    }
}

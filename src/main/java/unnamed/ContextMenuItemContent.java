/*
 * Adapts an eight-argument Function8 call to ComposableSingletons$ContextMenuUiKt.b by casting
 * each argument, in order, to the type that position expects, with the Composer and an int last.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuItemContent implements Function8 {
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // No argument is checked in advance, so a wrong type throws ClassCastException at its
        // cast, before the target runs.
        return ComposableSingletons$ContextMenuUiKt.b((Modifier) obj1, (String) obj2, (Boolean) obj3, (ContextMenuColors) obj4, (Function3) obj5, (Function0) obj6, (Composer) obj7, (Integer) obj8);
    }
}

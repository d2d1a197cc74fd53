/*
 * Adapts a text field selection state, a boolean, a content function and a changed mask into a
 * function of a Composer and an integer, the shape in which a composable body is invoked. Each
 * call forwards all stored values plus both arguments to one of two static helpers. The id given
 * to the constructor chooses the helper.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final TextFieldSelectionState selectionState;
    public final boolean flag;
    public final Function2 content;
    public final int changed;
    public final int classId;

    public ContextMenuComposable(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int changed, int id) {
        this.classId = id;
        this.selectionState = textFieldSelectionState;
        this.flag = z;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int id = this.classId;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        boolean z = this.flag;
        Function2 function2 = this.content;
        int changed = this.changed;
        Composer currentComposer = (Composer) composer;
        // The second argument must be a boxed Integer. It is unboxed and passed on next to the
        // stored changed value, not merged with it.
        int intValue = ((Integer) i).intValue();
        // Only id 0 reaches the CommonContextMenuAreaKt helper; every other id reaches
        // ContextMenu_androidKt.
        switch (id) {
            case 0:
                return CommonContextMenuAreaKt.d(textFieldSelectionState, z, function2, changed, currentComposer, intValue);
            default:
                return ContextMenu_androidKt.a(textFieldSelectionState, z, function2, changed, currentComposer, intValue);
        }
    }
}

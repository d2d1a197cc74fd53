/*
 * Wraps the text field context menu area as a Compose Function2. invoke receives the Composer and
 * an Integer and passes them on with the stored selection manager, content lambda and int. Code 0
 * sends them to CommonContextMenuAreaKt.e and any other code to ContextMenu_androidKt.c.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldContextMenuFunction2 implements Function2 {
    public final Function2 content;
    public final TextFieldSelectionManager manager;
    /**
     * Passed unchanged to the called function, ahead of the Composer and the Integer that arrive
     * with each call.
     */
    public final int changed;
    public final int kind;
    @Override public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0: return CommonContextMenuAreaKt.e(this.manager, this.content, this.changed, (Composer) obj, (Integer) obj2);
            default: return ContextMenu_androidKt.c(this.manager, this.content, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
    /**
     * The constructor parameters follow the order in which the values are passed on: manager,
     * content, then the int.
     */
    public TextFieldContextMenuFunction2(TextFieldSelectionManager textFieldSelectionManager, Function2 function2, int changed, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
        this.content = function2;
        this.changed = changed;
    }
}

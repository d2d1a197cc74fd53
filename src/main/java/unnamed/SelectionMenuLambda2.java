package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionMenuLambda2 implements Function2 {
    public final int kind;
    public final SelectionManager manager;
    public final Function2 content;
    public final int flags;

    /**
     * Parameter order differs from field order: the third argument is flags and the fourth is
     * kind, so swapping them picks the wrong helper and passes the wrong flags.
     */
    public SelectionMenuLambda2(SelectionManager selectionManager, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.manager = selectionManager;
        this.content = function2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return CommonContextMenuAreaKt.g(this.manager, this.content, this.flags, composer, intValue);
            default:
                return ContextMenu_androidKt.b(this.manager, this.content, this.flags, composer, intValue);
        }
    }
}

/*
 * Binds one SelectionManager into a two-argument Function2 and, by mode, forwards the two
 * arguments to one of two selection helpers, returning that helper's result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionManagerInvoker implements Function2 {
    public final SelectionManager manager;
    public final int mode;

    public SelectionManagerInvoker(SelectionManager selectionManager, int mode) {
        this.mode = mode;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        SelectionManager selectionManager = this.manager;
        switch (mode) {
            case 0:
                return SelectionManager.k(selectionManager, (Boolean) first, (Long) second);
            default:
                // This branch reverses the argument roles: second is cast to Context and first to
                // TextContextMenuBuilderScope, whereas mode 0 reads first as Boolean and second as
                // Long.
                return SelectionManager_androidKt.c(selectionManager, (Context) second, (TextContextMenuBuilderScope) first);
        }
    }
}

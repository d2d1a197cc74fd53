/*
 * Turns a SelectionManager into a no-argument function whose result comes from one of ten static
 * helpers spread over four classes, each given the same manager.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

// Calls one of the selection manager helpers, chosen by kind.
public final class SelectionManagerGetter implements Function0 {

    public final int kind;
    public final SelectionManager manager;

    public SelectionManagerGetter(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        // Reads both fields into locals once before the switch; every case uses only the local
        // manager.
        int i = this.kind;
        SelectionManager selectionManager = this.manager;
        // Cases 0 and 1 go to SelectionContainerKt, 2 to 4 to SelectionManager, 5 and 6 to
        // SelectionManagerKt, and 7, 8 and all other values to SelectionManager_androidKt, with
        // anything outside 0 to 8 landing on its a.
        switch (i) {
            case 0:
                return SelectionContainerKt.h(selectionManager);
            case 1:
                return SelectionContainerKt.c(selectionManager);
            case 2:
                return SelectionManager.l(selectionManager);
            case 3:
                return SelectionManager.i(selectionManager);
            case 4:
                return SelectionManager.a(selectionManager);
            case 5:
                return SelectionManagerKt.c(selectionManager);
            case 6:
                return SelectionManagerKt.a(selectionManager);
            case 7:
                return SelectionManager_androidKt.i(selectionManager);
            case 8:
                return SelectionManager_androidKt.g(selectionManager);
            default:
                return SelectionManager_androidKt.a(selectionManager);
        }
    }
}

/*
 * Binds a SelectionController to one of three of its static callbacks as a no-argument function,
 * with the selector fixed at construction; invoke returns that callback's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerDispatch0 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int i;
    public final SelectionController controller;

    public SelectionControllerDispatch0(SelectionController controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        SelectionController selectionController = this.controller;
        // Only 0 and 1 name cases; every other value, not just 2, reaches the default call.
        switch (i) {
            case 0:
                return SelectionController.a(selectionController);
            case 1:
                return SelectionController.c(selectionController);
            default:
                return SelectionController.b(selectionController);
        }
    }
}

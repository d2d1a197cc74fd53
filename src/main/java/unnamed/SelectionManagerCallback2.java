/*
 * Function1 bound to a text SelectionManager that forwards its argument to one of nine static
 * handlers and returns that handler's result. One handler is a SelectionContainerKt
 * disposable-effect setup and the rest are SelectionManager methods.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallback2 implements Function1 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionManagerCallback2(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SelectionManager selectionManager = this.manager;
        // Each kind expects a different argument type: 0 a DisposableEffectScope; 1, 2 and any
        // kind above 7 a Long; 3 and 6 LayoutCoordinates; 4 a FocusState; 5 a Boolean; 7 a
        // Selection. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return SelectionContainerKt.a(selectionManager, (DisposableEffectScope) obj);
            case 1:
                return SelectionManager.e(selectionManager, (Long) obj);
            case 2:
                return SelectionManager.h(selectionManager, (Long) obj);
            case 3:
                return SelectionManager.g(selectionManager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.n(selectionManager, (FocusState) obj);
            case 5:
                return SelectionManager.o(selectionManager, (Boolean) obj);
            case 6:
                return SelectionManager.f(selectionManager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.m(selectionManager, (Selection) obj);
            default:
                return SelectionManager.d(selectionManager, (Long) obj);
        }
    }
}

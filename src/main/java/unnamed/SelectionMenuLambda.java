/*
 * Hands a TextContextMenuSession and two captured Function0 callbacks to one of two static
 * helpers: the selection manager one for kind 0, and the text field selection manager one for any
 * other kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionMenuLambda implements Function1 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public SelectionMenuLambda(Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The locals are read second before first, but both calls still pass first and then
        // second, matching the constructor order.
        Function0 function0 = this.second;
        Function0 function02 = this.first;
        // The argument must be a TextContextMenuSession, and the helper's result is returned as
        // is.
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        switch (i) {
            case 0:
                return SelectionManager_androidKt.k(function02, function0, textContextMenuSession);
            default:
                return TextFieldSelectionManager_androidKt.a(function02, function0, textContextMenuSession);
        }
    }
}

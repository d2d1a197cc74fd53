/*
 * Kotlin Function0 bound to a Compose TextFieldSelectionManager that passes the manager to one of
 * eight static functions when invoked and returns the result. Kinds 0 to 4 call functions in
 * TextFieldSelectionManagerKt, and kinds 5 and 6 call functions in
 * TextFieldSelectionManager_androidKt. Kind 7 and any unmatched value reach a third function of
 * that Android file.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionSupplier implements Function0 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionSupplier(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Kind numbers follow no order of the target names; for example, kind 0 calls f and kind 1
        // calls a. Look up the exact case before changing a caller's kind.
        switch (i) {
            case 0:
                return TextFieldSelectionManagerKt.f(textFieldSelectionManager);
            case 1:
                return TextFieldSelectionManagerKt.a(textFieldSelectionManager);
            case 2:
                return TextFieldSelectionManagerKt.e(textFieldSelectionManager);
            case 3:
                return TextFieldSelectionManagerKt.d(textFieldSelectionManager);
            case 4:
                return TextFieldSelectionManagerKt.b(textFieldSelectionManager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(textFieldSelectionManager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(textFieldSelectionManager);
            default:
                return TextFieldSelectionManager_androidKt.b(textFieldSelectionManager);
        }
    }
}

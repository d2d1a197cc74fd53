/*
 * Handles IME actions for a search bar text field. It passes a stored result callback, the field
 * state and the default-action callback to one of two SearchBarDefaults functions. Code 0 uses n
 * and any other code uses f.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandlerSwitch implements KeyboardActionHandler {
    public final Function1 onResult;
    public final TextFieldState textFieldState;
    public final int kind;
    /**
     * The default-action callback arrives with each key action and is only passed along, never run
     * here, so whether it runs depends on the chosen function.
     */
    @Override public final void onKeyboardAction(Function0 performDefaultAction) {
        switch (this.kind) {
            case 0: SearchBarDefaults.n(this.onResult, this.textFieldState, performDefaultAction); break;
            default: SearchBarDefaults.f(this.onResult, this.textFieldState, performDefaultAction); break;
        }
    }
    public KeyboardActionHandlerSwitch(Function1 function1, TextFieldState textFieldState, int kind) {
        this.kind = kind;
        this.onResult = function1;
        this.textFieldState = textFieldState;
    }
}

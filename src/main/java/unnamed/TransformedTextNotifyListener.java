/*
 * Wraps a downstream IME listener together with a TransformedTextFieldState. Each change
 * notification, with both TextFieldCharSequence values and the boolean, is handed to one static
 * function of that state class along with the stored listener and state.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedTextNotifyListener implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState transformedState;

    public TransformedTextNotifyListener(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener listener) {
        this.listener = listener;
        this.transformedState = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence textFieldCharSequence, TextFieldCharSequence textFieldCharSequence2, boolean z) {
        // The listener goes first and the transformed state second, the reverse of the
        // constructor's parameter order.
        TransformedTextFieldState.c(this.listener, this.transformedState, textFieldCharSequence, textFieldCharSequence2, z);
    }
}

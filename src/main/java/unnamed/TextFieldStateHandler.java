package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldStateHandler implements Function1 {
    public final int dispatchIndex;
    public final LegacyTextFieldState state;

    public TextFieldStateHandler(final LegacyTextFieldState state, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        // Index 0 takes layout coordinates, 1 a TextFieldValue, 2 and 3 an ImeAction, and any
        // other index a Boolean; a wrong argument type throws ClassCastException.
        switch (this.dispatchIndex) {
            default:
                return TextFieldPointerModifier_commonKt.b(this.state, (Boolean)o);
            case 0:
                return CoreTextFieldKt.s(this.state, (LayoutCoordinates)o);
            case 1:
                return LegacyTextFieldState.a(this.state, (TextFieldValue)o);
            case 2:
                return LegacyTextFieldState.c(this.state, (ImeAction)o);
            case 3:
                return LegacyTextFieldState.b(this.state, (ImeAction)o);
        }
    }
}

/*
 * Defers one of nine calls on a Compose TextFieldSelectionState until invoke, which passes the
 * stored state to the static method picked by id and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

// Several zero-argument lambdas over a TextFieldSelectionState merged into one class; id selects which body runs.
public final class TextFieldSelectionGetter implements Function0 {
    public final int id;
    public final TextFieldSelectionState state;

    @Override
    public final Object invoke() {
        // Ids 0 to 2 go to BasicTextFieldKt, 3 to 5 to TextFieldSelectionState itself, and 6, 7
        // and any other id to TextFieldSelectionState_androidKt, whose member e takes every id
        // from 8 up and all negative ids.
        switch (this.id) {
            case 0:
                return BasicTextFieldKt.b(this.state);
            case 1:
                return BasicTextFieldKt.l(this.state);
            case 2:
                return BasicTextFieldKt.n(this.state);
            case 3:
                return TextFieldSelectionState.f(this.state);
            case 4:
                return TextFieldSelectionState.j(this.state);
            case 5:
                return TextFieldSelectionState.c(this.state);
            case 6:
                return TextFieldSelectionState_androidKt.a(this.state);
            case 7:
                return TextFieldSelectionState_androidKt.c(this.state);
            default:
                return TextFieldSelectionState_androidKt.e(this.state);
        }
    }

    public TextFieldSelectionGetter(final TextFieldSelectionState state, final int id) {
        this.id = id;
        this.state = state;
    }
}

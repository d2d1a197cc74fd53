/*
 * Ties a text field selection manager to one of two one-argument callbacks. Each passes the
 * manager, with either a disposable-effect scope or the field's layout coordinates, to a static
 * helper.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final int selector;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionLambda(TextFieldSelectionManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a DisposableEffectScope. Any other value expects LayoutCoordinates,
        // and a mismatched argument throws ClassCastException.
        switch (this.selector) {
            case 0:
                return CoreTextFieldKt.e(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }
}

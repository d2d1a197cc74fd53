/*
 * Lets one TextFieldMagnifierNodeImpl28 supply two Function1 callbacks. Type 0 takes a Density and
 * any other type takes a DpSize, and each is passed with the node to a static helper.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class MagnifierDispatcher implements Function1 {

    public final int type;

    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierDispatcher(TextFieldMagnifierNodeImpl28 node, int type) {
        this.type = type;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int type = this.type;
        TextFieldMagnifierNodeImpl28 node = this.node;
        switch (type) {
            case 0:
                Density density = (Density) arg;
                return TextFieldMagnifierNodeImpl28.b(node, density);
            default:
                // Every type other than 0 lands here, so for those instances the argument must be
                // a DpSize.
                return TextFieldMagnifierNodeImpl28.a(node, (DpSize) arg);
        }
    }
}

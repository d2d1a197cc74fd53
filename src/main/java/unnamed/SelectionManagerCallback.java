/*
 * Binds a Density and a MutableState to a one-argument Kotlin function whose mode selects among
 * four static helpers from the two selection-manager files. Modes 0 and 1 use
 * SelectionManager_androidKt, while 2 and the default use TextFieldSelectionManager_androidKt.
 * Modes 0 and the default expect a DpSize argument, and modes 1 and 2 expect a Function0, so the
 * argument must match the mode.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallback implements Function1 {
    public final int mode;
    public final Density density;
    public final MutableState state;

    public SelectionManagerCallback(Density density, MutableState state, int i) {
        this.mode = i;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch passes density first and the state second, with the argument last.
        switch (this.mode) {
            case 0: {
                DpSize dpSize = (DpSize) obj;
                MutableState mutableState = this.state;
                return SelectionManager_androidKt.b(this.density, mutableState, dpSize);
            }
            case 1: {
                Function0 function = (Function0) obj;
                MutableState mutableState = this.state;
                return SelectionManager_androidKt.j(this.density, mutableState, function);
            }
            case 2: {
                Function0 function = (Function0) obj;
                MutableState mutableState = this.state;
                return TextFieldSelectionManager_androidKt.j(this.density, mutableState, function);
            }
            // Reached for mode 3 and every value outside 0 to 2.
            default: {
                DpSize dpSize = (DpSize) obj;
                MutableState mutableState = this.state;
                return TextFieldSelectionManager_androidKt.f(this.density, mutableState, dpSize);
            }
        }
    }
}

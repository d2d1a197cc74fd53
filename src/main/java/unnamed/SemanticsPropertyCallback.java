/*
 * Builds semantics-configuration lambdas. The stored string and Function0 are handed, with the
 * SemanticsPropertyReceiver passed to invoke, to one of six static helpers, chosen by mode. The
 * helpers live in the material and material3 drawer, dropdown and bottom-sheet files. All six
 * branches pass the same three values in the same order, so only the target differs, and the
 * receiver is cast without a check.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyCallback implements Function1 {
    public final int mode;
    /**
     * Handed first to every target unchanged, with no constraint placed here on its content or
     * nullness.
     */
    public final String text;
    /**
     * Passed on, not called here, so whether and when it runs is up to the chosen target.
     */
    public final Function0 callback;

    public SemanticsPropertyCallback(String text, Function0 function, int i) {
        this.mode = i;
        this.text = text;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Modes 0 and 1 both use the material DrawerKt and differ only in calling i versus b.
            case 0: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return DrawerKt.i(str, function, semanticsPropertyReceiver);
            }
            case 1: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return DrawerKt.b(str, function, semanticsPropertyReceiver);
            }
            case 2: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return ExposedDropdownMenu_androidKt.d(str, function, semanticsPropertyReceiver);
            }
            // Modes 3 and 4 both call a ModalBottomSheetKt, but from different packages. Mode 3
            // uses the imported material class. Mode 4 names the material3 class in full, which it
            // must because both share the simple name.
            case 3: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return ModalBottomSheetKt.d(str, function, semanticsPropertyReceiver);
            }
            case 4: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return androidx.compose.material3.ModalBottomSheetKt.m(str, function, semanticsPropertyReceiver);
            }
            // Mode 5 and every out-of-range value go to the material3 NavigationDrawerKt.
            default: {
                String str = this.text;
                Function0 function = this.callback;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return NavigationDrawerKt.m(str, function, semanticsPropertyReceiver);
            }
        }
    }
}

/*
 * Turns a captured Compose Density plus one runtime argument into a single-argument Kotlin
 * function. invoke() casts the argument and passes it with the density to one of five static
 * helpers from the bottom drawer, bottom sheet, modal bottom sheet, font variation and
 * swipe-to-dismiss code, chosen by mode.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int mode;
    public final Density density;

    public DensityLambda(Density density, int i) {
        this.mode = i;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Density density = this.density;
        // Modes 0, 1, 2 and the default expect a Float, mode 3 a FontVariation.Setting; a wrong
        // argument type throws ClassCastException. In mode 3 the density comes first in the call.
        // Any mode other than 0 to 3 reaches the swipe-to-dismiss helper.
        switch (i) {
            case 0:
                return BottomDrawerState.b((Float) obj, density);
            case 1:
                return BottomSheetState.a((Float) obj, density);
            case 2:
                return ModalBottomSheetState.b((Float) obj, density);
            case 3:
                return PlatformFontVariationSettings_androidKt.a(density, (FontVariation.Setting) obj);
            default:
                return SwipeToDismissBoxDefaults.a((Float) obj, density);
        }
    }
}

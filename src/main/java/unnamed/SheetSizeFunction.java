/*
 * Captures a Density and a float so that one of three conversions can run later as a Kotlin
 * Function0. Selectors 0 and 1 call SheetDefaultsKt.a and SheetDefaultsKt.e, and any other value
 * calls UnfoldBottomSheetLayoutKt.dpToPx. Each call passes the float first and the Density second.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;

public final class SheetSizeFunction implements Function0 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final Density density;
    public final float value;

    public SheetSizeFunction(Density input, float x, int id) {
        this.id = id;
        this.density = input;
        this.value = x;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float result;
        switch (this.id) {
            case 0:
                result = SheetDefaultsKt.a(this.value, this.density);
                break;
            case 1:
                result = SheetDefaultsKt.e(this.value, this.density);
                break;
            default:
                result = UnfoldBottomSheetLayoutKt.dpToPx(this.value, this.density);
                break;
        }
        // The primitive float is boxed because Function0 must return an Object.
        return Float.valueOf(result);
    }
}

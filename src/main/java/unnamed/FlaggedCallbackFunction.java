/*
 * Turns a captured callback and boolean into a no-argument function. invoke forwards both,
 * callback first, to one of six static targets chosen by variant and returns whatever that target
 * returns.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.CheckboxKt;

import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlaggedCallbackFunction implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Passed as captured; this class never negates it, so any flipping happens inside the target.
     */
    public final boolean flag;

    public FlaggedCallbackFunction(int variant, boolean flag, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        boolean flag = this.flag;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                return CheckboxKt.e(callback, flag);
            case 1:
                // Fully qualified because the material3 CheckboxKt import owns the simple name;
                // variants 0 and 2 call two different methods on that one.
                return androidx.compose.material.CheckboxKt.a(callback, flag);
            case 2:
                return CheckboxKt.a(callback, flag);
            case 3:
                return ExposedDropdownMenu_androidKt.i(callback, flag);
            case 4:
                return SettingsScopeInstance.invokeNegated(callback, flag);
            // Variant 5, any larger value and any negative value all end up here.
            default:
                return UnfoldSwitchKt.notifyToggled(callback, flag);
        }
    }
}

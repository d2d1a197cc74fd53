/*
 * Binds an UnfoldSettingsHostActivity to one of two of its composable members, v for kind 0 and u
 * otherwise, so the chosen content can be passed on as a Function2 of a Composer and a boxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.ui.settings.UnfoldSettingsHostActivity;

import kotlin.jvm.functions.Function2;

public final class UnfoldSettingsContent implements Function2 {
    public final UnfoldSettingsHostActivity activity;
    // Selects which composable invoke() forwards to.
    public final int kind;

    public UnfoldSettingsContent(UnfoldSettingsHostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxed before kind is checked, so a null fails the same way for both kinds.
        int intValue = ((Integer) changedArg).intValue();
        int kind = this.kind;
        UnfoldSettingsHostActivity activity = this.activity;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                return UnfoldSettingsHostActivity.v(activity, composer, intValue);
            default:
                return UnfoldSettingsHostActivity.u(activity, composer, intValue);
        }
    }
}

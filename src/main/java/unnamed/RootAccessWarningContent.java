/*
 * Composable content function bound to a RootAccessWarningHostActivity. It takes a Composer and
 * boxed update flags and forwards them, with the activity, to one of three static functions: 0
 * goes to the onCreate content, 1 to the warning screen, and any other value to the warning
 * dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity;

import kotlin.jvm.functions.Function2;

public final class RootAccessWarningContent implements Function2 {
    public final int variant;
    public final RootAccessWarningHostActivity activity;

    public RootAccessWarningContent(RootAccessWarningHostActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        // Unboxing happens before the switch, so a null or non-Integer flags argument fails for
        // all three variants.
        int updateFlagsValue = ((Integer) updateFlags).intValue();
        switch (this.variant) {
            case 0:
                return RootAccessWarningHostActivity.onCreateContent(this.activity, (Composer) composer, updateFlagsValue);
            case 1:
                return RootAccessWarningHostActivity.warningScreenContent(this.activity, (Composer) composer, updateFlagsValue);
            default:
                return RootAccessWarningHostActivity.warningDialogContent(this.activity, (Composer) composer, updateFlagsValue);
        }
    }
}

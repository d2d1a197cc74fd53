/*
 * Binds a ComponentDialog to one of two of its static helpers, a or c, and exposes the call as a
 * no-argument Function0 whose result invoke returns.
 */
package unnamed;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class ComponentDialogLambda implements Function0 {
    public final int variant;
    public final ComponentDialog dialog;

    public ComponentDialogLambda(ComponentDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ComponentDialog dialog = this.dialog;
        // Only 0 maps to a, and every other variant maps to c.
        switch (variant) {
            case 0:
                return ComponentDialog.a(dialog);
            default:
                return ComponentDialog.c(dialog);
        }
    }
}

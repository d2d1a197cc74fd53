/*
 * A two-argument composable function that captures every parameter of a tab call. It replays those
 * parameters with the composer and changed flags it is invoked with. Kind 0 targets the material3
 * tab and kind 1 the material tab, and both receive the same arguments in the same order. Each
 * kind has its own constructor, and the two differ only in where the interaction source sits in
 * the parameter list.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Set only by the constructors. It is 0 when the colors come before the interaction source and
     * 1 when the interaction source comes first.
     */
    public final int kind;
    /**
     * Colors are kept as packed longs and passed straight to the tab helper without conversion.
     */
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final Function3 content;
    /**
     * These are the flags captured when the lambda was built, separate from the changed value
     * supplied at invoke. Both are forwarded to the tab helper.
     */
    public final int changed;
    public final int defaults;
    public final MutableInteractionSource interactionSource;

    /**
     * Builds the material3 variant. Kind 0 is assigned before the other fields and never changes.
     */
    public TabComposable(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int i = this.kind;
        Composer composer = (Composer) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        switch (i) {
            case 0:
                return TabKt.e(this.selected, this.onClick, this.modifier, this.enabled, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.content, this.changed, this.defaults, composer, intValue);
            default:
                return androidx.compose.material.TabKt.f(this.selected, this.onClick, this.modifier, this.enabled, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.content, this.changed, this.defaults, composer, intValue);
        }
    }

    /**
     * Stores the same fields as the other constructor. Only the position of interactionSource in
     * the signature differs, and that is how overload resolution selects kind 1.
     */
    public TabComposable(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, Function3 content, int changed, int defaults) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Binds the linked-social-grid screen content to a function of a Composer and an int. The UI
 * model, four callbacks, modifier and two ints are fixed at construction and passed in the same
 * order to whichever LinkedSocialGridConnectedScreenKt method kind selects. The caller adds the
 * Composer and an int last. Because the fields are final, a later call still sees the model
 * captured when the object was built, not a newer one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Static lambdas from LinkedSocialGridConnectedScreenKt
public final class LinkedSocialGridComposable implements Function2 {
    /**
     * 0 selects renderScreenContentRestart. Any other value selects renderScreenContent.
     */
    public final int kind;
    public final LinkedSocialGridUiModel linkedSocialGridUiModel;
    public final Function1 onItemAction;
    public final Function1 onValueChange;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Modifier modifier;
    /**
     * changed and defaults are forwarded as given, so they must match the target's parameter
     * order: changed goes before defaults.
     */
    public final int changed;
    public final int defaults;
    
    /**
     * kind comes last in the constructor but first among the fields. Callers must still pass the
     * five values that come before the modifier in the order the targets expect.
     */
    public LinkedSocialGridComposable(LinkedSocialGridUiModel linkedSocialGridUiModel, Function1 onItemAction, Function1 onValueChange, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.linkedSocialGridUiModel = linkedSocialGridUiModel;
        this.onItemAction = onItemAction;
        this.onValueChange = onValueChange;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        // The second argument is unboxed from Integer, so it must not be null.
        return switch (this.kind) {
            default -> LinkedSocialGridConnectedScreenKt.renderScreenContent(this.linkedSocialGridUiModel, this.onItemAction, this.onValueChange, this.onPrimaryAction, this.onSecondaryAction, this.modifier, this.changed, this.defaults, (Composer)composer, (int)int1);
            case 0 -> LinkedSocialGridConnectedScreenKt.renderScreenContentRestart(this.linkedSocialGridUiModel, this.onItemAction, this.onValueChange, this.onPrimaryAction, this.onSecondaryAction, this.modifier, this.changed, this.defaults, (Composer)composer, (int)int1);
        };
    }
}

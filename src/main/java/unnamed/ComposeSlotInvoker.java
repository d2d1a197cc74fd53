/*
 * Captures the arguments of one of ten composable calls so they can be replayed later as a
 * two-argument function of composer and runtime flags. Each constructor fixes a kind and stores
 * its inputs in shared, loosely typed fields. invoke switches on that kind, casts the fields back
 * to the types the target call expects, and forwards them together with the incoming composer and
 * integer. Which field holds which argument varies by kind, so each constructor and its branch
 * must be changed together.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.torlavio.unfold.ui.login.MandatoryAccountCreationScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback that forwards the captured arguments to one of several
 * composables, selected by {@code kind}.
 */
public final class ComposeSlotInvoker implements Function2 {
    /**
     * Branch selector: 0 is the dialog, 1 the tooltip, 2 and 3 checkboxes, 4 the icon button, 5
     * the account-creation screen content, 6 and 7 radio buttons, 8 the switch, and any other
     * value the text-field defaults call.
     */
    public final int kind;
    /**
     * Leading callback for most kinds; kind 0 stores its dismiss callback here, kind 1 its tooltip
     * state and kind 9 its TextFieldDefaults receiver.
     */
    public final Object action;
    /**
     * Leading boolean handed to the target; what it means depends on the branch.
     */
    public final boolean value;
    /**
     * Second boolean. Kinds 2–4 and 6–8 pass it right after the modifier, while kinds 0, 1, 5 and
     * 9 pass it in other positions.
     */
    public final boolean enabled;
    /**
     * Usually a Modifier, but kind 9 stores an InteractionSource here, which is why the field is
     * typed Object.
     */
    public final Object modifier;
    /**
     * Per-kind extra value: dialog properties for 0, a MutableState for 1, an interaction source
     * for 2, 4, 7 and 8, colors for 3, 6 and 9, and a callback for 5.
     */
    public final Object option;
    /**
     * Per-kind trailing value: composable content for 0, 1 and 4, colors for 2, 7 and 8, an
     * interaction source for 3 and 6, a callback for 5 and a shape for 9.
     */
    public final Object slot;
    /**
     * This mask and the next are captured from the original call and forwarded unchanged; invoke
     * appends the runtime's own integer after the composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Text-field constructor, kind 9. The interaction source goes into modifier, not option.
     */
    public ComposeSlotInvoker(TextFieldDefaults defaults, boolean value, boolean enabled, InteractionSource source,
            TextFieldColors colors, Shape shape, int changedFlags, int defaultFlags) {
        kind = 9;
        this.action = defaults;
        this.value = value;
        this.enabled = enabled;
        this.modifier = source;
        this.option = colors;
        this.slot = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Dialog constructor, kind 0. Its content lambda takes three arguments, unlike the
     * two-argument content of kinds 1 and 4.
     */
    public ComposeSlotInvoker(Function0 onDismiss, Modifier modifier, DialogProperties properties, boolean value,
            boolean enabled, Function3 content, int changedFlags, int defaultFlags) {
        kind = 0;
        this.action = onDismiss;
        this.modifier = modifier;
        this.option = properties;
        this.value = value;
        this.enabled = enabled;
        this.slot = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Tooltip constructor, kind 1. The tooltip state goes into action and the MutableState into
     * option.
     */
    public ComposeSlotInvoker(boolean value, TooltipState tooltipState, MutableState mutableState, boolean enabled,
            Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        kind = 1;
        this.value = value;
        this.action = tooltipState;
        this.option = mutableState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.slot = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General constructor for the remaining kinds. Nothing checks that action, option and slot
     * hold what the given kind casts them to, so a wrong pairing surfaces as ClassCastException
     * only when invoke runs.
     */
    public ComposeSlotInvoker(boolean value, Function function, Modifier modifier, boolean enabled, Object option,
            Object slot, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = function;
        this.modifier = modifier;
        this.enabled = enabled;
        this.option = option;
        this.slot = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Account-creation constructor, kind 5. All three callbacks are parameterless.
     */
    public ComposeSlotInvoker(boolean value, Function0 function0, boolean enabled, Function0 function02,
            Function0 function03, Modifier modifier, int changedFlags, int defaultFlags) {
        kind = 5;
        this.value = value;
        this.action = function0;
        this.enabled = enabled;
        this.option = function02;
        this.slot = function03;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj must be a Composer and obj2 a non-null Integer; unboxing null throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                {
                    Function0 function = (Function0) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    DialogProperties properties = (DialogProperties) this.option;
                    Function3 function1 = (Function3) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return BasicEdgeToEdgeDialog_androidKt.c(function, modifier, properties, this.value, this.enabled,
                            function1, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 1:
                {
                    TooltipState state = (TooltipState) this.action;
                    MutableState state1 = (MutableState) this.option;
                    Modifier modifier = (Modifier) this.modifier;
                    Function2 function = (Function2) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return BasicTooltipKt.h(this.value, state, state1, this.enabled, modifier, function,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 2:
                {
                    Function1 function = (Function1) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    MutableInteractionSource source = (MutableInteractionSource) this.option;
                    CheckboxColors colors = (CheckboxColors) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return CheckboxKt.e(this.value, function, modifier, this.enabled, source, colors,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
            // The Material 3 checkbox takes colors before the interaction source, the reverse of
            // the Material branch above. That is why kind 3 stores colors in option and the source
            // in slot.
            case 3:
                {
                    Function1 function = (Function1) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    androidx.compose.material3.CheckboxColors colors = (androidx.compose.material3.CheckboxColors) this.option;
                    MutableInteractionSource source = (MutableInteractionSource) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return androidx.compose.material3.CheckboxKt.f(this.value, function, modifier, this.enabled, colors,
                            source, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 4:
                {
                    Function1 function = (Function1) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    MutableInteractionSource source = (MutableInteractionSource) this.option;
                    Function2 function1 = (Function2) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return IconButtonKt.a(this.value, function, modifier, this.enabled, source, function1,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
            // Unlike the other branches, this one passes the modifier last among the captured
            // values, after the three callbacks.
            case 5:
                {
                    Function0 function = (Function0) this.action;
                    Function0 function1 = (Function0) this.option;
                    Function0 function2 = (Function0) this.slot;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MandatoryAccountCreationScreenKt.recomposeContent(this.value, function, this.enabled,
                            function1, function2, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            // The Material 3 radio button keeps colors in option and the source in slot, mirroring
            // kind 3.
            case 6:
                {
                    Function0 function = (Function0) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    RadioButtonColors colors = (RadioButtonColors) this.option;
                    MutableInteractionSource source = (MutableInteractionSource) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return RadioButtonKt.b(this.value, function, modifier, this.enabled, colors, source,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
            // The Material radio button keeps the source in option and colors in slot, mirroring
            // kinds 2 and 8.
            case 7:
                {
                    Function0 function = (Function0) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    MutableInteractionSource source = (MutableInteractionSource) this.option;
                    androidx.compose.material.RadioButtonColors colors = (androidx.compose.material.RadioButtonColors) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return androidx.compose.material.RadioButtonKt.a(this.value, function, modifier, this.enabled,
                            source, colors, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 8:
                {
                    Function1 function = (Function1) this.action;
                    Modifier modifier = (Modifier) this.modifier;
                    MutableInteractionSource source = (MutableInteractionSource) this.option;
                    SwitchColors colors = (SwitchColors) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SwitchKt.d(this.value, function, modifier, this.enabled, source, colors,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
            // Reached by kind 9 and by any kind not listed above. The defaults object is passed as
            // the first argument of the static call.
            default:
                {
                    TextFieldDefaults defaults = (TextFieldDefaults) this.action;
                    InteractionSource source = (InteractionSource) this.modifier;
                    TextFieldColors colors = (TextFieldColors) this.option;
                    Shape shape = (Shape) this.slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return TextFieldDefaults.c(defaults, this.value, this.enabled, source, colors, shape,
                            this.changedFlags, this.defaultFlags, composer, intValue);
                }
        }
    }
}

/*
 * Captures twenty-three text field parameters plus four int flags so that one Material 3 text
 * field call can be replayed as a Function2 of a Composer and an int. Kind chooses
 * OutlinedTextFieldKt.e when 0 and TextFieldKt.d otherwise. Both receive the same twenty-seven
 * stored values in the same order, followed by the composer and the unboxed int. Nothing is
 * computed or checked here; every field is passed through exactly as the constructor received it.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable2 implements Function2 {
    /**
     * Any value other than 0, including negatives, selects the TextFieldKt path.
     */
    public final int kind;
    /**
     * Fixed at construction like every field, so a later edit reaches the text field only through
     * a new instance.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are not compared here; whatever the constructor received, even a
     * minLines greater than maxLines, goes to the target as is.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed, changed1, changed2 and defaults keep their positions in the call, right after
     * colors and before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Takes twenty-eight arguments with kind last, in field order, so adding a parameter means
     * updating the constructor, the fields and both calls together.
     */
    public OutlinedTextFieldComposable2(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int changed, int changed1, int changed2, int defaults, int kind) {
        this.kind = kind;
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                // A null second argument fails here with NullPointerException during unboxing.
                int intValue = (Integer) changedArgument;
                return OutlinedTextFieldKt.e(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, changed, changed1, changed2, defaults, composer, intValue);
            }
            // Same arguments as the outlined call; only the target differs.
            default: {
                Composer composer = (Composer) composerArgument;
                int intValue = (Integer) changedArgument;
                return TextFieldKt.d(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, changed, changed1, changed2, defaults, composer, intValue);
            }
        }
    }
}

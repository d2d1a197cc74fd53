/*
 * Stores the full parameter set of a text field so it can be rendered later as a two-argument
 * function of Composer and Integer. That set covers the value and change callback, styling, slots,
 * keyboard setup, line limits, interaction source, shape and colors, plus three int fields named
 * paddingStart, paddingTop and paddingEnd. Index 0 sends everything to OutlinedTextFieldKt.g, and
 * any other index sends it to TextFieldKt.c. Both receive the same 23 stored values in the same
 * order, followed by the two invoke arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the outlined or filled text field, selected by index.
public final class OutlinedTextFieldComposable implements Function2 {

    public final int index;
    /**
     * All fields are final and set only in the constructor, so a new value means building a new
     * instance instead of changing this one.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean isError;
    /**
     * minLines and maxLines pass through as given, and nothing here checks that they are positive
     * or that minLines is at most maxLines.
     */
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * These three ints are forwarded untouched as the last three stored values, and only the
     * target functions decide what they mean.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;

    /**
     * Parameter order must line up with the order the targets expect, with index last. Swapping
     * two parameters of the same type, such as the booleans or the ints, still compiles but
     * silently passes the wrong values.
     */
    public OutlinedTextFieldComposable(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, boolean singleLine,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            int paddingStart, int paddingTop, int paddingEnd, int index) {
        this.index = index;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The two branches differ only in the target function, so a new parameter must be added to
        // both calls.
        switch (index) {
            // p0 and p1 are cast to Composer and Integer, and any other types throw
            // ClassCastException.
            case 0: return OutlinedTextFieldKt.g(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, visualTransformation, keyboardOptions, keyboardActions, isError, minLines, maxLines, interactionSource, shape, colors, paddingStart, paddingTop, paddingEnd, (Composer) p0, (Integer) p1);
            default: return TextFieldKt.c(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, visualTransformation, keyboardOptions, keyboardActions, isError, minLines, maxLines, interactionSource, shape, colors, paddingStart, paddingTop, paddingEnd, (Composer) p0, (Integer) p1);
        }
    }
}

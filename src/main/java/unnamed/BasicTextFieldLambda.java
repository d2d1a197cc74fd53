/*
 * Captures every argument of one basic text field call so the call can be repeated later with a
 * fresh Composer and changed value. invoke passes the eighteen stored values in constructor order
 * to one of two static functions, followed by the composer and the Integer it receives. The
 * variant decides the target, and with it whether the stored text is read as a TextFieldValue or
 * as a String. Nothing stored changes between invocations, so each rerun uses identical captured
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable restart lambda for a basic text field: variant 0 calls BasicTextFieldKt.q with a TextFieldValue,
 * the other variant calls BasicTextFieldKt.m with a String.
 */
public final class BasicTextFieldLambda implements Function2 {

    public final int variant;
    /**
     * Declared as Object because its runtime type depends on the variant: a TextFieldValue for
     * variant 0 and a String for any other. If it does not match, invoke throws
     * ClassCastException.
     */
    public final Object text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush brush;
    public final Function3 decorationBox;
    /**
     * These two words and defaultFlags are forwarded unchanged on every invocation. Only the
     * second parameter of invoke varies from call to call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * The variant is the last parameter and is not checked here. Any value other than 0 selects
     * the String path in invoke.
     */
    public BasicTextFieldLambda(
            Object text,
            Function1 onValueChange,
            Modifier modifier,
            boolean readOnly,
            boolean enabled,
            TextStyle textStyle,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            VisualTransformation visualTransformation,
            Function1 onTextLayout,
            MutableInteractionSource mutableInteractionSource,
            Brush brush,
            Function3 decorationBox,
            int changedFlags,
            int changedFlags2,
            int defaultFlags,
            int variant) {
        this.variant = variant;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.brush = brush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed must be an Integer. Both casts happen inside the
        // argument list, as does the cast of text. A wrong type therefore throws
        // ClassCastException before the target runs. The return value is whatever the chosen
        // target returns.
        switch (this.variant) {
            case 0:
                return BasicTextFieldKt.q((TextFieldValue) this.text, this.onValueChange, this.modifier, this.readOnly, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.decorationBox, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return BasicTextFieldKt.m((String) this.text, this.onValueChange, this.modifier, this.readOnly, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.decorationBox, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}

/*
 * Captures every argument of a secure text field call so the composable can be run again later
 * with only a Composer and an Integer. invoke passes all twenty captured values, in fixed order,
 * followed by the Composer and the unboxed int, to SecureTextFieldKt.c when kind is 0 or to
 * SecureTextFieldKt.a otherwise. Nothing is computed or changed in between, so what the callee
 * receives is exactly what was passed to the constructor. Adding or reordering a parameter means
 * changing the constructor, the fields and both calls together.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SecureTextFieldContent implements Function2 {
    public final InputTransformation inputTransformation;
    /**
     * The last constructor argument. It is only read to choose between c and a.
     */
    public final int kind;
    public final Shape shape;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Modifier modifier;
    public final KeyboardActionHandler keyboardActionHandler;
    public final KeyboardOptions keyboardOptions;
    public final MutableInteractionSource interactionSource;
    public final TextStyle textStyle;
    public final TextFieldState state;
    public final TextFieldColors colors;
    /**
     * The three ints stored as minWidth, maxWidth and maxHeight keep the positions they had in the
     * constructor, and those positions, not the names, are what the callee receives.
     */
    public final int maxWidth;
    public final int minWidth;
    public final int maxHeight;
    public final int imeAction;
    public final boolean enabled;
    public final boolean singleLine;
    /**
     * Carried through unchanged to the callee.
     */
    public final char mask;

    /**
     * Argument order: i is kept as imeAction and c as mask. i2, i3 and i4 become minWidth,
     * maxWidth and maxHeight, and i5 becomes kind.
     */
    public SecureTextFieldContent(TextFieldState textFieldState, Modifier modifier, boolean z, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z2, InputTransformation inputTransformation, int i, char c, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.singleLine = z2;
        this.inputTransformation = inputTransformation;
        this.imeAction = i;
        this.mask = c;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.minWidth = i2;
        this.maxWidth = i3;
        this.maxHeight = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed with intValue, so a null second argument throws
                // NullPointerException before the text field runs.
                return SecureTextFieldKt.c(this.state, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.inputTransformation, this.imeAction, this.mask, this.keyboardOptions, this.keyboardActionHandler, this.shape, this.colors, this.interactionSource, this.minWidth, this.maxWidth, this.maxHeight, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Same argument list as case 0. Only the target differs.
                return SecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.inputTransformation, this.imeAction, this.mask, this.keyboardOptions, this.keyboardActionHandler, this.shape, this.colors, this.interactionSource, this.minWidth, this.maxWidth, this.maxHeight, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

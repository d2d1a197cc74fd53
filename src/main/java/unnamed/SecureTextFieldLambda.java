/*
 * Kotlin Function2 that captures every parameter of a Material 3 secure text field call and
 * replays it when invoked with a Composer and an Integer, the shape of a composable lambda.
 * Invocation forwards the stored state, modifier, style, slot lambdas, input options and four int
 * fields, plus the two call arguments, to one of two SecureTextFieldKt static functions. Kind 0
 * picks one and every other value picks the other, with the same argument order in both. All
 * fields are final, so each replay passes exactly the values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecureTextFieldLambda implements Function2 {
    public final int kind;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * Slot lambdas: decorator takes three arguments and the other slots take two. This class
     * passes them through unchanged and never calls them itself.
     */
    public final Function3 decorator;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final int minLines;
    /**
     * A single character passed through as-is; this class never reads it.
     */
    public final char maskChar;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final Function2 containerContent;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Four ints forwarded last before the Composer. This class never reads them, only passes them
     * in the same order, so their meaning rests on the called function.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;
    public final int defaultBits;

    /**
     * The constructor takes 28 parameters with kind last, after the four ints. Swapping any two
     * ints still compiles but hands wrong values to the called function, so call sites must keep
     * this exact order.
     */
    public SecureTextFieldLambda(TextFieldState textFieldState, Modifier modifier, boolean z, TextStyle textStyle, TextFieldLabelPosition textFieldLabelPosition, Function3 function3, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z2, InputTransformation inputTransformation, int i, char c, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 function27, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.labelPosition = textFieldLabelPosition;
        this.decorator = function3;
        this.placeholder = function2;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.prefix = function24;
        this.suffix = function25;
        this.supportingText = function26;
        this.readOnly = z2;
        this.inputTransformation = inputTransformation;
        this.minLines = i;
        this.maskChar = c;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.containerContent = function27;
        this.shape = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changedBits = i2;
        this.changedBits2 = i3;
        this.changedBits3 = i4;
        this.defaultBits = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Composer and the Integer come from the caller, not from captured state, so
                // each invocation may supply a fresh Composer and flag value.
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the Integer is null.
                int intValue = ((Integer) obj2).intValue();
                TextFieldState textFieldState = this.state;
                Modifier modifier = this.modifier;
                boolean z = this.enabled;
                TextStyle textStyle = this.textStyle;
                TextFieldLabelPosition textFieldLabelPosition = this.labelPosition;
                Function3 function3 = this.decorator;
                Function2 function2 = this.placeholder;
                Function2 function22 = this.leadingIcon;
                Function2 function23 = this.trailingIcon;
                Function2 function24 = this.prefix;
                Function2 function25 = this.suffix;
                Function2 function26 = this.supportingText;
                InputTransformation inputTransformation = this.inputTransformation;
                // Arguments follow the constructor order without kind, then the Composer and the
                // unboxed int, so the called function receives 29 values.
                return SecureTextFieldKt.b(textFieldState, modifier, z, textStyle, textFieldLabelPosition, function3, function2, function22, function23, function24, function25, function26, this.readOnly, inputTransformation, this.minLines, this.maskChar, this.keyboardOptions, this.keyboardActionHandler, this.containerContent, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changedBits, this.changedBits2, this.changedBits3, this.defaultBits, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                TextFieldState textFieldState2 = this.state;
                Modifier modifier2 = this.modifier;
                boolean z2 = this.enabled;
                TextStyle textStyle2 = this.textStyle;
                TextFieldLabelPosition textFieldLabelPosition2 = this.labelPosition;
                Function3 function32 = this.decorator;
                Function2 function27 = this.placeholder;
                Function2 function28 = this.leadingIcon;
                Function2 function29 = this.trailingIcon;
                Function2 function210 = this.prefix;
                Function2 function211 = this.suffix;
                Function2 function212 = this.supportingText;
                InputTransformation inputTransformation2 = this.inputTransformation;
                // The argument list is identical to the kind 0 branch and only the target function
                // differs, so a change to one call must be mirrored in the other.
                return SecureTextFieldKt.a(textFieldState2, modifier2, z2, textStyle2, textFieldLabelPosition2, function32, function27, function28, function29, function210, function211, function212, this.readOnly, inputTransformation2, this.minLines, this.maskChar, this.keyboardOptions, this.keyboardActionHandler, this.containerContent, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changedBits, this.changedBits2, this.changedBits3, this.defaultBits, composer2, intValue2);
        }
    }
}

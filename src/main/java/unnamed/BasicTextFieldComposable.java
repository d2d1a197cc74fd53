/*
 * Captures every argument of a text field call plus a kind selector. When invoked with a Composer
 * and a boxed Integer, it forwards all captured values and those two to a static function in
 * BasicTextFieldKt. Kind 0 treats the captured text as a String and calls a; any other kind treats
 * it as a TextFieldValue and calls j. All fields are final and set once in the constructor, so an
 * instance replays the same arguments on every invocation.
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

public final class BasicTextFieldComposable implements Function2 {

    /**
     * Typed Object because it holds either a String or a TextFieldValue; the cast in invoke must
     * match kind, or a ClassCastException is thrown.
     */
    public final Object text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * This and the next two int fields are passed unchanged as the three int arguments after
     * decorationBox; this class never reads or alters their bits.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    /**
     * Only 0 selects the String path; every other value, including negatives, selects the
     * TextFieldValue path.
     */
    public final int kind;

    public BasicTextFieldComposable(Object text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changedFlags, int changedFlags2, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.text;
                Composer composer = (Composer) composerArg;
                // The boxed Integer is unboxed here, so a null changedArg throws
                // NullPointerException before the call.
                int changed = (Integer) changedArg;
                return BasicTextFieldKt.a(text, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, minLines, maxLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, changedFlags, changedFlags2, defaultFlags, composer, changed);
            }
            // Both branches pass the same fields in the same order and differ only in the text
            // type and target function.
            default: {
                TextFieldValue value = (TextFieldValue) this.text;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return BasicTextFieldKt.j(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, minLines, maxLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, changedFlags, changedFlags2, defaultFlags, composer, changed);
            }
        }
    }
}

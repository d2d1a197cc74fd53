/*
 * Captures the full argument list of a Material text field call and replays it when Compose
 * invokes this Function2 with a Composer and a changed-flags Integer. The constructor, placed
 * after invoke(), copies twenty-three values plus classId into final fields. invoke() forwards
 * them in that same order and appends the composer and the unboxed int. classId 0 selects
 * OutlinedTextFieldKt.f and any other value selects TextFieldKt.b; both take an identical
 * parameter list, so one instance layout serves either text field.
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final int classId;
    /**
     * The text state shown by the field. It is fixed at construction, so an updated value needs a
     * new instance rather than a change here.
     */
    public final TextFieldValue value;
    /**
     * Receives edits from the callee; this class never calls it itself.
     */
    public final Function1 valueCallback;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final TextStyle textStyle;
    /**
     * The four Function2 slots are forwarded by position only. Since they share one type, the
     * constructor cannot catch two of them being passed in swapped order.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final boolean thirdFlag;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean fourthFlag;
    /**
     * firstInt and secondInt sit between fourthFlag and interactionSource, while thirdInt to
     * fifthInt come after colors. This split must match the target signatures exactly, because all
     * five are plain ints.
     */
    public final int firstInt;
    public final int secondInt;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final int thirdInt;
    public final int fourthInt;
    public final int fifthInt;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whichever target the id selects.
        int intValue = ((Integer) changedObject).intValue();
        switch (classId) {
            case 0:
                return OutlinedTextFieldKt.f(value, valueCallback, modifier, firstFlag, secondFlag, textStyle, firstSlot, secondSlot, thirdSlot, fourthSlot, thirdFlag, visualTransformation, keyboardOptions, keyboardActions, fourthFlag, firstInt, secondInt, interactionSource, shape, colors, thirdInt, fourthInt, fifthInt, composer, intValue);
            default:
                return TextFieldKt.b(value, valueCallback, modifier, firstFlag, secondFlag, textStyle, firstSlot, secondSlot, thirdSlot, fourthSlot, thirdFlag, visualTransformation, keyboardOptions, keyboardActions, fourthFlag, firstInt, secondInt, interactionSource, shape, colors, thirdInt, fourthInt, fifthInt, composer, intValue);
        }
    }

    /**
     * classId is the last of twenty-four parameters. 0 gives the outlined call, while ids such as
     * 1, 5 or -1 all give TextFieldKt.b.
     */
    public TextFieldComposable(TextFieldValue value, Function1 valueCallback, Modifier modifier, boolean firstFlag, boolean secondFlag, TextStyle textStyle, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, boolean thirdFlag, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean fourthFlag, int firstInt, int secondInt, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int thirdInt, int fourthInt, int fifthInt, int classId) {
        this.classId = classId;
        this.value = value;
        this.valueCallback = valueCallback;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.textStyle = textStyle;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.thirdFlag = thirdFlag;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.fourthFlag = fourthFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }
}

/*
 * Holds the arguments of a Material text field decoration call so it can run later as a Function3.
 * Its three parameters are an inner content lambda, a Composer and a changed-flags integer. The
 * constructor fixes the text, three booleans, the visual transformation, the interaction source,
 * four slot lambdas, the shape and the colors. invoke appends the three runtime arguments after
 * them and calls the static helper for either the outlined or the filled field. No flag integers
 * are captured, so the integer passed to invoke is the only one forwarded.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda implements Function3 {
    public final int variant;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean thirdFlag;
    /**
     * The four Function2 slots are forwarded in this order to both targets. Their positions, not
     * their names, decide which slot of the text field each one fills.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Shape shape;
    public final TextFieldColors colors;

    public TextFieldContentLambda(String text, boolean firstFlag, boolean secondFlag,
            VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean thirdFlag,
            Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Shape shape,
            TextFieldColors colors, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.thirdFlag = thirdFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shape = shape;
        this.colors = colors;
    }

    // variant 0 targets the outlined text field, any other the filled one
    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                // The first runtime argument is the inner content, cast to Function2 and placed
                // just before the Composer in the forwarded call.
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return OutlinedTextFieldKt.l(text, firstFlag, secondFlag, visualTransformation, interactionSource,
                        thirdFlag, firstSlot, secondSlot, thirdSlot, fourthSlot, shape, colors, content, composer,
                        intValue);
            }
            default: {
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Uses the same argument order as the outlined call, so both targets share one
                // field set. Variants such as 1 or 5 land here.
                return TextFieldKt.i(text, firstFlag, secondFlag, visualTransformation, interactionSource, thirdFlag,
                        firstSlot, secondSlot, thirdSlot, fourthSlot, shape, colors, content, composer, intValue);
            }
        }
    }
}

/*
 * Snapshots the full parameter list of a state-based text field and replays it when called with a
 * Composer and an Integer, so the field can be re-invoked with the same inputs. Index 0 routes to
 * the outlined variant in OutlinedTextFieldKt, and every other value routes to TextFieldKt, with
 * the same argument order for both. The twenty-nine forwarded values and the index are final and
 * set once in the constructor. Only the two invoke arguments vary between calls.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposableLambda implements Function2
{
    /**
     * Parameter order here matches the order used when forwarding in invoke. Adding a value means
     * editing the constructor, both target calls and the field list together.
     */
    public TextFieldComposableLambda(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TextFieldLabelPosition labelPosition, Function3 labelSlot, Function2 placeholderSlot, Function2 leadingSlot, Function2 trailingSlot, Function2 prefixSlot, Function2 suffixSlot, Function2 supportingSlot, boolean singleLine, InputTransformation inputTransform, OutputTransformation outputTransform, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, TextFieldLineLimits lineLimits, Function2 container, ScrollState scrollState, Shape shape, TextFieldColors colors, PaddingValues paddingValues, MutableInteractionSource interactionSource, int changed, int changed1, int changed2, int defaultParams, int index)
    {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.labelSlot = labelSlot;
        this.placeholderSlot = placeholderSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.supportingSlot = supportingSlot;
        this.singleLine = singleLine;
        this.inputTransform = inputTransform;
        this.outputTransform = outputTransform;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.lineLimits = lineLimits;
        this.container = container;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.interactionSource = interactionSource;
        // The three changed values and defaultParams are kept as raw ints and forwarded untouched,
        // so any meaning in their bits is decided by the target.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultParams = defaultParams;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        switch(this.index) {
            // The casts on fields already declared with those types change nothing at runtime. p0
            // must be a Composer and p1 an Integer, or the call throws ClassCastException. p1 is
            // passed boxed.
            case 0: return OutlinedTextFieldKt.c((TextFieldState)this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, (Function3)this.labelSlot, (Function2)this.placeholderSlot, (Function2)this.leadingSlot, (Function2)this.trailingSlot, (Function2)this.prefixSlot, (Function2)this.suffixSlot, (Function2)this.supportingSlot, this.singleLine, this.inputTransform, this.outputTransform, this.keyboardOptions, this.keyboardActions, this.lineLimits, (Function2)this.container, this.scrollState, this.shape, this.colors, this.paddingValues, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaultParams, (Composer)p0, (Integer)p1);
        }

        // This is the default for any index other than 0, including negatives.
        return TextFieldKt.c((TextFieldState)this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, (Function3)this.labelSlot, (Function2)this.placeholderSlot, (Function2)this.leadingSlot, (Function2)this.trailingSlot, (Function2)this.prefixSlot, (Function2)this.suffixSlot, (Function2)this.supportingSlot, this.singleLine, this.inputTransform, this.outputTransform, this.keyboardOptions, this.keyboardActions, this.lineLimits, (Function2)this.container, this.scrollState, this.shape, this.colors, this.paddingValues, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaultParams, (Composer)p0, (Integer)p1);
    }

    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * labelSlot is a three-argument function, unlike the two-argument slots below it, and
     * labelPosition is forwarded separately next to it.
     */
    public final Function3 labelSlot;
    public final Function2 placeholderSlot;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final Function2 supportingSlot;
    public final boolean singleLine;
    public final InputTransformation inputTransform;
    public final OutputTransformation outputTransform;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActions;
    public final TextFieldLineLimits lineLimits;
    /**
     * container is one more two-argument slot, forwarded with the others.
     */
    public final Function2 container;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues paddingValues;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultParams;

    /**
     * This field is read only in invoke to choose between the two targets, and is not
     * range-checked.
     */
    public final int index;
}

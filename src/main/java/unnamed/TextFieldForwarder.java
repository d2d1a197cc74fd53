/*
 * Stores every argument of one of three text-field composables so the call can be replayed when
 * the runtime invokes this object with a Composer and an Integer. Two constructors fill the same
 * twenty-three fields with different meanings. The first takes which from its caller and holds a
 * TextFieldState with modifier, transformation, keyboard and scroll settings, read back by cases 0
 * and 1. The second always sets which to 2 and holds a TextFieldDefaults receiver, a String value
 * and slot functions. invoke recasts the Object fields to the chosen layout's types, so each field
 * must keep the type its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

// The fields are shared by two layouts: the state-based text fields (which 0 and 1)
// and the material3 decoration box (which 2); each name lists both uses.
public final class TextFieldForwarder implements Function2 {
    public final int which;
    public final Object stateOrDefaults;
    /**
     * For which 2 this holds the text value as a String, cast back in the default branch; for 0
     * and 1 it holds the Modifier.
     */
    public final Object modifierOrValue;
    public final boolean enabled;
    public final boolean readOnlyOrSingleLine;
    public final Object textStyleOrVisualTransformation;
    /**
     * The four Function2 slot fields shift by one role between layouts. In the decoration box the
     * first holds innerTextField, and label, placeholder and leading icon each move one field
     * down, which is why the trailing icon ends up in outputTransformationOrTrailingIcon.
     */
    public final Function2 labelOrInnerTextField;
    public final Function2 placeholderOrLabel;
    public final Function2 leadingIconOrPlaceholder;
    public final Function2 trailingIconOrLeadingIcon;
    public final boolean isError;
    /**
     * For which 2 this carries a read-only InteractionSource while interactionSourceOrContainer
     * carries the container function; for 0 and 1 the MutableInteractionSource lives in
     * interactionSourceOrContainer instead.
     */
    public final Object inputTransformationOrInteractionSource;
    public final Object outputTransformationOrTrailingIcon;
    public final Object keyboardOptionsOrPrefix;
    public final Object keyboardActionOrSuffix;
    public final Object lineLimitsOrSupportingText;
    /**
     * Two different TextFieldColors types share these fields: the material one sits in
     * colorsOrContentPadding for 0 and 1, and the material3 one sits here for 2, with the content
     * padding taking colorsOrContentPadding.
     */
    public final Object scrollStateOrColors;
    /**
     * shape, enabled and isError keep the same role and type in both layouts and are passed
     * without a cast.
     */
    public final Shape shape;
    public final Object colorsOrContentPadding;
    public final Object interactionSourceOrContainer;
    /**
     * The three bitmask ints are forwarded as given, after all other arguments and before the
     * Composer; nothing here reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    /**
     * Parameter order follows the argument order of the case 0 and 1 targets, with which appended
     * last. Nothing is validated, and a which other than 0 or 1 here would send these values to
     * the default branch, whose casts expect the second constructor's types.
     */
    public TextFieldForwarder(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits, ScrollState scrollState, Shape shape, TextFieldColors colors, MutableInteractionSource interactionSource, int changed, int changed1, int defaultMask, int which) {
        this.which = which;
        this.stateOrDefaults = state;
        this.modifierOrValue = modifier;
        this.enabled = enabled;
        this.readOnlyOrSingleLine = readOnly;
        this.textStyleOrVisualTransformation = textStyle;
        this.labelOrInnerTextField = label;
        this.placeholderOrLabel = placeholder;
        this.leadingIconOrPlaceholder = leadingIcon;
        this.trailingIconOrLeadingIcon = trailingIcon;
        this.isError = isError;
        this.inputTransformationOrInteractionSource = inputTransformation;
        this.outputTransformationOrTrailingIcon = outputTransformation;
        this.keyboardOptionsOrPrefix = keyboardOptions;
        this.keyboardActionOrSuffix = onKeyboardAction;
        this.lineLimitsOrSupportingText = lineLimits;
        this.scrollStateOrColors = scrollState;
        this.shape = shape;
        this.colorsOrContentPadding = colors;
        this.interactionSourceOrContainer = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    /**
     * Always sets which to 2, and the parameter order matches the TextFieldDefaults.b argument
     * order exactly, receiver included, so each value is read back from the field it was stored
     * in.
     */
    public TextFieldForwarder(TextFieldDefaults defaults, String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape, androidx.compose.material3.TextFieldColors colors, PaddingValues contentPadding, Function2 container, int changed, int changed1, int defaultMask) {
        this.which = 2;
        this.stateOrDefaults = defaults;
        this.modifierOrValue = value;
        this.labelOrInnerTextField = innerTextField;
        this.enabled = enabled;
        this.readOnlyOrSingleLine = singleLine;
        this.textStyleOrVisualTransformation = visualTransformation;
        this.inputTransformationOrInteractionSource = interactionSource;
        this.isError = isError;
        this.placeholderOrLabel = label;
        this.leadingIconOrPlaceholder = placeholder;
        this.trailingIconOrLeadingIcon = leadingIcon;
        this.outputTransformationOrTrailingIcon = trailingIcon;
        this.keyboardOptionsOrPrefix = prefix;
        this.keyboardActionOrSuffix = suffix;
        this.lineLimitsOrSupportingText = supportingText;
        this.shape = shape;
        this.scrollStateOrColors = colors;
        this.colorsOrContentPadding = contentPadding;
        this.interactionSourceOrContainer = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int which = this.which;
        // Cases 0 and 1 read the same fields with the same casts and differ only in target: 0
        // calls OutlinedTextFieldKt.k and 1 calls TextFieldKt.e. Any other value, 2 included,
        // takes the default branch.
        switch (which) {
            case 0: {
                // The casts run before the target is called, so a field holding the other layout's
                // type throws ClassCastException here; null fields pass through as null.
                TextFieldState textFieldState = (TextFieldState) stateOrDefaults;
                Modifier modifier = (Modifier) modifierOrValue;
                TextStyle textStyle = (TextStyle) textStyleOrVisualTransformation;
                InputTransformation inputTransformation = (InputTransformation) inputTransformationOrInteractionSource;
                OutputTransformation outputTransformation = (OutputTransformation) outputTransformationOrTrailingIcon;
                KeyboardOptions keyboardOptions = (KeyboardOptions) keyboardOptionsOrPrefix;
                KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler) keyboardActionOrSuffix;
                TextFieldLineLimits textFieldLineLimits = (TextFieldLineLimits) lineLimitsOrSupportingText;
                ScrollState scrollState = (ScrollState) scrollStateOrColors;
                TextFieldColors textFieldColors = (TextFieldColors) colorsOrContentPadding;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSourceOrContainer;
                Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException if the runtime passes null.
                int intValue = ((Integer) p2).intValue();
                // Arguments go out in constructor order, ending with the three bitmasks, then the
                // Composer and the unboxed Integer, the same tail layout used by the chip and
                // button forwarders.
                return OutlinedTextFieldKt.k(textFieldState, modifier, enabled, readOnlyOrSingleLine, textStyle, labelOrInnerTextField, placeholderOrLabel, leadingIconOrPlaceholder, trailingIconOrLeadingIcon, isError, inputTransformation, outputTransformation, keyboardOptions, keyboardActionHandler, textFieldLineLimits, scrollState, shape, textFieldColors, mutableInteractionSource, changed, changed1, defaultMask, composer, intValue);
            }
            case 1: {
                TextFieldState textFieldState2 = (TextFieldState) stateOrDefaults;
                Modifier modifier2 = (Modifier) modifierOrValue;
                TextStyle textStyle2 = (TextStyle) textStyleOrVisualTransformation;
                InputTransformation inputTransformation2 = (InputTransformation) inputTransformationOrInteractionSource;
                OutputTransformation outputTransformation2 = (OutputTransformation) outputTransformationOrTrailingIcon;
                KeyboardOptions keyboardOptions2 = (KeyboardOptions) keyboardOptionsOrPrefix;
                KeyboardActionHandler keyboardActionHandler2 = (KeyboardActionHandler) keyboardActionOrSuffix;
                TextFieldLineLimits textFieldLineLimits2 = (TextFieldLineLimits) lineLimitsOrSupportingText;
                ScrollState scrollState2 = (ScrollState) scrollStateOrColors;
                TextFieldColors textFieldColors2 = (TextFieldColors) colorsOrContentPadding;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) interactionSourceOrContainer;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Identical to case 0 apart from the target, so any change to the field mapping
                // must be made in both branches.
                return TextFieldKt.e(textFieldState2, modifier2, enabled, readOnlyOrSingleLine, textStyle2, labelOrInnerTextField, placeholderOrLabel, leadingIconOrPlaceholder, trailingIconOrLeadingIcon, isError, inputTransformation2, outputTransformation2, keyboardOptions2, keyboardActionHandler2, textFieldLineLimits2, scrollState2, shape, textFieldColors2, mutableInteractionSource2, changed, changed1, defaultMask, composer2, intValue2);
            }
            default: {
                // The default branch reads the shared fields with their decoration-box meanings.
                // For example, keyboardOptionsOrPrefix becomes the prefix function and
                // lineLimitsOrSupportingText the supporting text.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) stateOrDefaults;
                String str = (String) modifierOrValue;
                VisualTransformation visualTransformation = (VisualTransformation) textStyleOrVisualTransformation;
                InteractionSource interactionSource = (InteractionSource) inputTransformationOrInteractionSource;
                Function2 trailingIcon = (Function2) outputTransformationOrTrailingIcon;
                Function2 prefix = (Function2) keyboardOptionsOrPrefix;
                Function2 suffix = (Function2) keyboardActionOrSuffix;
                Function2 supportingText = (Function2) lineLimitsOrSupportingText;
                // Fully qualified because the plain TextFieldColors import already names the
                // material type used by cases 0 and 1.
                androidx.compose.material3.TextFieldColors textFieldColors3 = (androidx.compose.material3.TextFieldColors) scrollStateOrColors;
                PaddingValues paddingValues = (PaddingValues) colorsOrContentPadding;
                Function2 container = (Function2) interactionSourceOrContainer;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                // Traced mapping: labelOrInnerTextField goes third as innerTextField and
                // placeholderOrLabel ninth as label. The captured trailing icon goes twelfth,
                // right after the leading icon taken from trailingIconOrLeadingIcon.
                return TextFieldDefaults.b(textFieldDefaults, str, labelOrInnerTextField, enabled, readOnlyOrSingleLine, visualTransformation, interactionSource, isError, placeholderOrLabel, leadingIconOrPlaceholder, trailingIconOrLeadingIcon, trailingIcon, prefix, suffix, supportingText, shape, textFieldColors3, paddingValues, container, changed, changed1, defaultMask, composer3, intValue3);
            }
        }
    }
}

/*
 * Function2 that captures the full argument set of a text-field decoration call on
 * TextFieldDefaults and replays it on each invoke, adding its own two arguments cast to Composer
 * and Integer. Each of the two constructors fixes classId: the first stores a Function2 in
 * commentValue and sets 0, the second stores a Shape there and sets 1. invoke then forwards to
 * TextFieldDefaults.a or TextFieldDefaults.f. The two calls differ only in the type of
 * commentValue and its position in the argument list. The three trailing ints are passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationLambda implements Function2 {
    /**
     * Set only by the constructors, always to 0 or 1 and never from an argument, so the switch in
     * invoke has exactly two reachable branches.
     */
    public final int classId;
    /**
     * Passed as the first argument of both static calls.
     */
    public final TextFieldDefaults defaults;
    public final String currentValue;
    public final Function2 innerTextField;
    public final boolean enabledValue;
    public final boolean visibleValue;
    public final VisualTransformation visualTransformationValue;
    public final InteractionSource interactionSourceValue;
    public final boolean errorValue;
    public final Function2 leadingIconValue;
    public final Function2 trailingIconValue;
    public final Function2 placeholderValue;
    public final Function2 errorContent;
    public final TextFieldColors containerValue;
    public final PaddingValues paddingValue;
    // Holds a Function2 for classId 0 and a Shape for classId 1
    public final Object commentValue;
    /**
     * dirty, dirty1 and defaultMask are stored as given and passed, in that order, as the last
     * three ints before the Composer and Integer. This class never reads or changes their bits.
     */
    public final int dirty;
    public final int dirty1;
    public final int defaultMask;

    /**
     * Builds the classId 0 form. The last Function2 parameter is stored in commentValue and is
     * later passed after paddingValue.
     */
    public TextFieldDecorationLambda(TextFieldDefaults defaults,
                                     String currentValue,
                                     Function2 innerTextField,
                                     boolean enabledValue,
                                     boolean visibleValue,
                                     VisualTransformation visualTransformationValue,
                                     InteractionSource interactionSourceValue,
                                     boolean errorValue,
                                     Function2 leadingIconValue,
                                     Function2 trailingIconValue,
                                     Function2 placeholderValue,
                                     Function2 errorContent,
                                     TextFieldColors containerValue,
                                     PaddingValues paddingValue,
                                     Function2 commentValue,
                                     int dirty,
                                     int dirty1,
                                     int defaultMask) {
        // classId is fixed here instead of taken as a parameter. That ties the Function2 stored in
        // commentValue to the branch that casts it back to Function2.
        this.classId = 0;
        this.defaults = defaults;
        this.currentValue = currentValue;
        this.innerTextField = innerTextField;
        this.enabledValue = enabledValue;
        this.visibleValue = visibleValue;
        this.visualTransformationValue = visualTransformationValue;
        this.interactionSourceValue = interactionSourceValue;
        this.errorValue = errorValue;
        this.leadingIconValue = leadingIconValue;
        this.trailingIconValue = trailingIconValue;
        this.placeholderValue = placeholderValue;
        this.errorContent = errorContent;
        this.containerValue = containerValue;
        this.paddingValue = paddingValue;
        this.commentValue = commentValue;
        this.dirty = dirty;
        this.dirty1 = dirty1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Reaching default means classId is 1, since no constructor sets any other value.
        switch (this.classId) {
            case 0:
                // Argument order is containerValue, then paddingValue, then the Function2 from
                // commentValue. The cast cannot fail: only the first constructor sets classId 0,
                // and it stores a Function2 or null there.
                return TextFieldDefaults.a(this.defaults, this.currentValue, this.innerTextField, this.enabledValue, this.visibleValue, this.visualTransformationValue, this.interactionSourceValue, this.errorValue, this.leadingIconValue, this.trailingIconValue, this.placeholderValue, this.errorContent, this.containerValue, this.paddingValue, (Function2) this.commentValue, this.dirty, this.dirty1, this.defaultMask, (Composer) p0, (Integer) p1);
            default:
                // Here the Shape from commentValue goes before containerValue and paddingValue,
                // matching the second constructor's parameter order. The Shape cast holds for the
                // same reason as the Function2 cast in case 0.
                return TextFieldDefaults.f(this.defaults, this.currentValue, this.innerTextField, this.enabledValue, this.visibleValue, this.visualTransformationValue, this.interactionSourceValue, this.errorValue, this.leadingIconValue, this.trailingIconValue, this.placeholderValue, this.errorContent, (Shape) this.commentValue, this.containerValue, this.paddingValue, this.dirty, this.dirty1, this.defaultMask, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * Builds the classId 1 form. shape sits between errorContent and containerValue and is stored
     * in commentValue.
     */
    public TextFieldDecorationLambda(TextFieldDefaults defaults,
            String currentValue,
            Function2 innerTextField,
            boolean enabledValue,
            boolean visibleValue,
            VisualTransformation visualTransformationValue,
            InteractionSource interactionSourceValue,
            boolean errorValue,
            Function2 leadingIconValue,
            Function2 trailingIconValue,
            Function2 placeholderValue,
            Function2 errorContent,
            Shape shape,
            TextFieldColors containerValue,
            PaddingValues paddingValue,
            int dirty,
            int dirty1,
            int defaultMask) {
        // Setting 1 sends every invoke to the default branch and TextFieldDefaults.f.
        this.classId = 1;
        this.defaults = defaults;
        this.currentValue = currentValue;
        this.innerTextField = innerTextField;
        this.enabledValue = enabledValue;
        this.visibleValue = visibleValue;
        this.visualTransformationValue = visualTransformationValue;
        this.interactionSourceValue = interactionSourceValue;
        this.errorValue = errorValue;
        this.leadingIconValue = leadingIconValue;
        this.trailingIconValue = trailingIconValue;
        this.placeholderValue = placeholderValue;
        this.errorContent = errorContent;
        this.commentValue = shape;
        this.containerValue = containerValue;
        this.paddingValue = paddingValue;
        this.dirty = dirty;
        this.dirty1 = dirty1;
        this.defaultMask = defaultMask;
    }
}

/*
 * Captures the arguments of a text field defaults function from either OutlinedTextFieldDefaults
 * or TextFieldDefaults, so it can be run later as a Function2 that takes a Composer and an
 * Integer. invoke() casts the stored defaults object to the class that matches switchingField. It
 * then passes that object, the ten other captured values and the two call arguments to that
 * class's static method.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    // The OutlinedTextFieldDefaults or TextFieldDefaults instance, depending on switchingField.
    public final Object defaults;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    /**
     * Together with trailingWidth, passed seventh and eighth to either call, right after the
     * shape.
     */
    public final float leadingWidth;
    /**
     * Holds the TextFieldColors passed fifth to both calls; the branch is chosen by
     * switchingField, not by this field.
     */
    public final TextFieldColors mode;
    public final Modifier modifier;
    public final boolean readOnly;
    public final Shape shape;
    public final int switchingField;
    public final float trailingWidth;
    /**
     * Together with what, passed unchanged after the two widths and never read by this class.
     */
    public final int value;
    public final int what;

    public TextFieldLambda(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
        // Must agree with the type of obj: 0 requires an OutlinedTextFieldDefaults and any other
        // value a TextFieldDefaults, otherwise invoke() throws ClassCastException.
        this.switchingField = i3;
        this.defaults = obj;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.mode = textFieldColors;
        this.shape = shape;
        this.leadingWidth = f;
        this.trailingWidth = f2;
        this.value = i;
        this.what = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls OutlinedTextFieldDefaults.c; any other value calls TextFieldDefaults.a,
        // with the same argument order.
        switch (this.switchingField) {
            case 0:
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) this.defaults;
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer; null throws NullPointerException on unboxing.
                int intValue = ((Integer) obj2).intValue();
                return OutlinedTextFieldDefaults.c(outlinedTextFieldDefaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.mode, this.shape, this.leadingWidth, this.trailingWidth, this.value, this.what, composer, intValue);
            default:
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.defaults;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldDefaults.a(textFieldDefaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.mode, this.shape, this.leadingWidth, this.trailingWidth, this.value, this.what, composer2, intValue2);
        }
    }
}

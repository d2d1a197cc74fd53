package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    public final int kind;
    /**
     * Typed as Object so one class can hold either defaults type; the cast happens in invoke.
     */
    public final Object defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    /**
     * The two TextFieldColors types come from different packages, so this field is Object too and
     * must come from the same library as the defaults field.
     */
    public final Object colors;
    public final Shape shape;
    public final float startPadding;
    public final float endPadding;
    public final int minLines;
    public final int maxLines;

    /**
     * Parameters follow field order, and kind comes last as the eleventh: enabled precedes
     * readOnly, and the start padding precedes the end padding.
     */
    public TextFieldLambda2(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Object obj2, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.defaults = obj;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.colors = obj2;
        this.shape = shape;
        this.startPadding = f;
        this.endPadding = f2;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.colors;
        Object obj4 = this.defaults;
        switch (i) {
            case 0:
                // Both branches pass the same eight captured values in the same order; only the
                // receiver and colors casts differ.
                return OutlinedTextFieldDefaults.b((OutlinedTextFieldDefaults) obj4, this.enabled, this.readOnly, this.interactionSource, (TextFieldColors) obj3, this.shape, this.startPadding, this.endPadding, this.minLines, this.maxLines, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldDefaults.d((TextFieldDefaults) obj4, this.enabled, this.readOnly, this.interactionSource, (androidx.compose.material.TextFieldColors) obj3, this.shape, this.startPadding, this.endPadding, this.minLines, this.maxLines, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

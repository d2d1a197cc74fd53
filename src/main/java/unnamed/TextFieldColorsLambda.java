/*
 * Captures the enabled flag, read-only flag, interaction source and colors for a text field. When
 * Compose invokes it with a Composer and a changed mask, it forwards these values to a
 * TextFieldDefaults function. There is no kind field and only one fixed target.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldColorsLambda implements Function2 {
    public final TextFieldColors colors;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean readOnly;

    /**
     * colors comes first in the constructor but last among the captured values passed on invoke.
     */
    public TextFieldColorsLambda(TextFieldColors textFieldColors, boolean enabled, boolean readOnly, InteractionSource interactionSource) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TextFieldDefaults.e(this.enabled, this.readOnly, this.interactionSource, this.colors, (Composer) obj, ((Integer) obj2).intValue());
    }
}

/*
 * Holds one set of chip-content arguments and replays them as a two-argument function that takes a
 * Composer and an integer of update flags, so the same captured values can be handed to a Compose
 * call each time it is invoked. The variant field picks which of two ChipKt functions receives
 * them. All other values pass through unchanged and in the same order, with the Composer and the
 * unboxed flags appended last.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipComposable2 implements Function2 {
    /**
     * Only 0 selects ChipKt.b; every other value, including negative ones, falls through to
     * ChipKt.e.
     */
    public final int variant;
    public final Function2 label;
    public final TextStyle labelTextStyle;
    public final long labelColor;
    public final Function2 leadingIcon;
    public final Function2 avatar;
    public final Function2 trailingIcon;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final float minHeight;
    public final PaddingValues paddingValues;
    /**
     * Passed through as-is, just ahead of the Composer argument; this class never reads or changes
     * it.
     */
    public final int changed;

    public ChipComposable2(Function2 label, TextStyle labelTextStyle, long labelColor, Function2 leadingIcon, Function2 avatar, Function2 trailingIcon, long leadingIconColor, long trailingIconColor, float minHeight, PaddingValues paddingValues, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.labelColor = labelColor;
        this.leadingIcon = leadingIcon;
        this.avatar = avatar;
        this.trailingIcon = trailingIcon;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.minHeight = minHeight;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        // The second argument must be a boxed Integer: null throws NullPointerException on
        // unboxing and any other type throws ClassCastException, whichever variant is set.
        int updateFlagsValue = ((Integer) updateFlags).intValue();
        switch (this.variant) {
            case 0:
                return ChipKt.b(this.label, this.labelTextStyle, this.labelColor, this.leadingIcon, this.avatar, this.trailingIcon, this.leadingIconColor, this.trailingIconColor, this.minHeight, this.paddingValues, this.changed, (Composer) composer, updateFlagsValue);
            default:
                return ChipKt.e(this.label, this.labelTextStyle, this.labelColor, this.leadingIcon, this.avatar, this.trailingIcon, this.leadingIconColor, this.trailingIconColor, this.minHeight, this.paddingValues, this.changed, (Composer) composer, updateFlagsValue);
        }
    }
}

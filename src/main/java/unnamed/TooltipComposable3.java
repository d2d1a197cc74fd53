/*
 * Composable two-argument lambda that captures every argument of a basic tooltip box and replays
 * them when Compose invokes it with a Composer and a changed mask. Kind 0 replays through
 * BasicTooltipKt.j, and any other value through BasicTooltip_androidKt.a. Both calls receive the
 * same eleven arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable3 implements Function2 {
    public final Function2 content;
    public final Function2 tooltip;
    public final int kind;
    public final PopupPositionProvider positionProvider;
    public final BasicTooltipState tooltipState;
    public final Modifier modifier;
    public final boolean isPersistent;
    public final boolean isPersistentHover;
    /**
     * Stored at construction and forwarded unchanged, while the mask that invoke receives is
     * passed as a separate final argument after the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters follow the order of the target calls, with the kind last, so each field maps
     * one-to-one onto a call argument.
     */
    public TooltipComposable3(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, Function2 function22, int i, int i2, int i3) {
        this.kind = i3;
        this.positionProvider = popupPositionProvider;
        this.content = function2;
        this.tooltipState = basicTooltipState;
        this.modifier = modifier;
        this.isPersistent = z;
        this.isPersistentHover = z2;
        this.tooltip = function22;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PopupPositionProvider popupPositionProvider = this.positionProvider;
        Function2 function2 = this.content;
        BasicTooltipState basicTooltipState = this.tooltipState;
        Modifier modifier = this.modifier;
        boolean z = this.isPersistent;
        boolean z2 = this.isPersistentHover;
        Function2 function22 = this.tooltip;
        int i2 = this.changedFlags;
        int i3 = this.defaultFlags;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        return i != 0 ? BasicTooltip_androidKt.a(popupPositionProvider, function2, basicTooltipState, modifier, z, z2, function22, i2, i3, composer, intValue) : BasicTooltipKt.j(popupPositionProvider, function2, basicTooltipState, modifier, z, z2, function22, i2, i3, composer, intValue);
    }
}

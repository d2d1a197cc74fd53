/*
 * Captures a sub-option, a scale, a modifier, a click callback and two integer masks. When Compose
 * calls it with a Composer and an Integer, it passes all of them to the c function of either the
 * content file or the component file. Both targets take the same parameter list, so one set of
 * fields serves both variants.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentKt;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubMenuOptionComposable implements Function2 {
    public final int variant;
    public final StartFromScratchSubOption option;
    public final float scale;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;
    /**
     * The constructor's last int is the variant and the two before it are changed and defaultMask,
     * so (..., 3, 0, 1) stores changed 3 and defaultMask 0 and selects the second target.
     */
    public final int defaultMask;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Used only for variant 0; the second argument is unboxed, so it must be a
                // non-null Integer.
                return SubMenuOptionComponentContentKt.c(this.option, this.scale, this.modifier, this.onClick, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SubMenuOptionComponentKt.c(this.option, this.scale, this.modifier, this.onClick, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SubMenuOptionComposable(StartFromScratchSubOption startFromScratchSubOption, float f, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.option = startFromScratchSubOption;
        this.scale = f;
        this.modifier = modifier;
        this.onClick = function1;
        this.changed = i;
        this.defaultMask = i2;
    }
}

/*
 * Captures a divider's modifier, a long color, a thickness and flags so that a composition can
 * later call the object with a Composer and an Integer. Tag 0 renders through
 * invokeHorizontalUnfoldDivider and any other tag through invokeVerticalUnfoldDivider. Both
 * targets receive the same captured values followed by the two call arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerKt;

import kotlin.jvm.functions.Function2;

public final class DividerContentLambda implements Function2 {
    public final int tag;
    public final Modifier modifier;
    public final long color;
    public final float thickness;
    public final int flags;

    public DividerContentLambda(Modifier modifier, long color, float thickness, int flags, int tag) {
        this.tag = tag;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        switch (tag) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The second argument is unboxed to int here, so it must be a non-null
                    // Integer. The first must be a Composer, or the cast throws.
                    int intValue = (Integer) changed;
                    return UnfoldDividerKt.invokeHorizontalUnfoldDivider(modifier, color, thickness, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldDividerKt.invokeVerticalUnfoldDivider(modifier, color, thickness, flags, composer, intValue);
                }
        }
    }
}

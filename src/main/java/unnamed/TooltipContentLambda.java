/*
 * Captures a constraint-layout scope, a tooltip direction, a layout reference, a one-argument
 * function and flags. When a composition calls it with a Composer and an Integer, it replays them
 * into one of eight composable tooltip functions. Tags 0 to 6 pick among the end, bottom, top and
 * start content and update variants, and any other tag goes to startCoachmarkTipUpdate. Every
 * branch passes the same captured values, so only the tag decides the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.torlavio.unfold.library.design.compose.tooltip.TooltipDirection;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2 {
    /**
     * Mapping: 0 is end content, 1 bottom content, 2 bottom update, 3 end update, 4 top content, 5
     * top update, 6 start content, and anything else start update. The numbering is not grouped by
     * side.
     */
    public final int tag;
    public final ConstraintLayoutScope scope;
    public final TooltipDirection direction;
    public final ConstrainedLayoutReference reference;
    public final Function1 function;
    public final int flags;

    public TooltipContentLambda(ConstraintLayoutScope scope, TooltipDirection direction, ConstrainedLayoutReference reference,
            Function1 function, int flags, int tag) {
        this.tag = tag;
        this.scope = scope;
        this.direction = direction;
        this.reference = reference;
        this.function = function;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        // Every branch casts and unboxes the arguments the same way. A non-Composer first argument
        // throws ClassCastException, and a null second argument throws NullPointerException,
        // before the target runs.
        switch (tag) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.endCoachmarkTipContent(scope, direction, reference, function, flags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.bottomCoachmarkTipContent(scope, direction, reference, function, flags, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.bottomCoachmarkTipUpdate(scope, direction, reference, function, flags, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.endCoachmarkTipUpdate(scope, direction, reference, function, flags, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.topCoachmarkTipContent(scope, direction, reference, function, flags, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.topCoachmarkTipUpdate(scope, direction, reference, function, flags, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.startCoachmarkTipContent(scope, direction, reference, function, flags, composer, intValue);
                }
            // Tag 7 and any out-of-range tag, including negatives, land here.
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) changed;
                    return UnfoldTooltipKt.startCoachmarkTipUpdate(scope, direction, reference, function, flags, composer, intValue);
                }
        }
    }
}

/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and a boxed Integer. The first constructor sets kind 0 and stores a tooltip setup: a
 * position provider, content, a BasicTooltipState and trailing content. The second sets kind 1 and
 * stores a swipe-to-dismiss setup: a SwipeToDismissBoxState, two Function3 slots and a Function1.
 * Shared fields are typed loosely so both setups fit. Invoke casts them back according to kind
 * before calling BasicTooltipKt.k or SwipeToDismissBoxKt.e.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipOrSwipeDismissComposable implements Function2 {

    /**
     * A PopupPositionProvider for kind 0, a SwipeToDismissBoxState for kind 1.
     */
    public final Object anchor;
    /**
     * A Function2 in kind 0 and a Function3 in kind 1; invoke casts it to match.
     */
    public final Function content;
    /**
     * A Function2 in kind 0 and a Function1 in kind 1.
     */
    public final Function trailingContent;
    /**
     * A BasicTooltipState for kind 0 but a Function3 for kind 1, so the same field carries a state
     * object in one setup and content in the other.
     */
    public final Object stateOrContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    /**
     * This and defaultFlags are passed through unchanged after the trailing content argument; this
     * class never inspects them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Set only by the constructors, never by callers: 0 from the tooltip constructor and 1 from
     * the swipe one.
     */
    public final int kind;

    /**
     * Parameter order matches the order invoke forwards to BasicTooltipKt.k, so fields map one to
     * one.
     */
    public TooltipOrSwipeDismissComposable(PopupPositionProvider positionProvider, Function2 content, BasicTooltipState tooltipState, Modifier modifier, boolean enabled, boolean visible, boolean active, Function2 trailingContent, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.anchor = positionProvider;
        this.content = content;
        this.stateOrContent = tooltipState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the Function1 before the Function3 in the eighth slot, matching the order
     * SwipeToDismissBoxKt.e receives them in invoke.
     */
    public TooltipOrSwipeDismissComposable(SwipeToDismissBoxState dismissState, Function3 content, Modifier modifier, boolean enabled, boolean visible, boolean active, Function1 trailingContent, Function3 stateOrContent, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.anchor = dismissState;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.trailingContent = trailingContent;
        this.stateOrContent = stateOrContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.anchor;
                Function2 content = (Function2) this.content;
                BasicTooltipState tooltipState = (BasicTooltipState) this.stateOrContent;
                Function2 trailingContent = (Function2) this.trailingContent;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return BasicTooltipKt.k(positionProvider, content, tooltipState, modifier, enabled, visible, active, trailingContent, changedFlags, defaultFlags, composer, changed);
            }
            // The default branch covers kind 1, the only other value the constructors set.
            default: {
                SwipeToDismissBoxState dismissState = (SwipeToDismissBoxState) this.anchor;
                Function3 content = (Function3) this.content;
                Function1 trailingContent = (Function1) this.trailingContent;
                Function3 stateOrContent = (Function3) this.stateOrContent;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SwipeToDismissBoxKt.e(dismissState, content, modifier, enabled, visible, active, trailingContent, stateOrContent, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}

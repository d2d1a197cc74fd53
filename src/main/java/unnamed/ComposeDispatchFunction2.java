/*
 * Packages five composable calls as a Function2 that receives the Composer and an Integer. Each
 * call takes seven captured arguments plus the captured changed and defaults ints. Each typed
 * constructor fixes its own variant and spreads its parameters over the shared fields first to
 * fourth, firstFlag, secondFlag and callback. invoke casts the fields back and passes them in the
 * target's parameter order, followed by changed, defaults, the Composer and the unboxed second
 * argument. The same field holds different types in different variants, so its meaning depends on
 * the branch reading it.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchFunction2 implements Function2 {
    // selects the composable the captured values are forwarded to
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as kotlin.Function so it can hold either a Function0 or a Function2. Branches 0 and 3
     * and the default branch cast it to Function2, while branches 1 and 2 cast it to Function0.
     */
    public final Function callback;
    /**
     * Captured once and passed unchanged on every invocation, separately from the int that arrives
     * as p2.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 2, putting the four Function0 values in second, third, fourth and callback.
     * Case 2 passes them in that order, with firstFlag placed second and secondFlag fifth among
     * them.
     */
    public ComposeDispatchFunction2(NavigationEventState first, boolean firstFlag, Function0 second, Function0 third, boolean secondFlag, Function0 fourth, Function0 callback, int changed, int defaults) {
        this.variant = 2;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 3, holding thumbContent in callback. SwitchKt.b receives thumbContent fourth,
     * before enabled, colors and interactionSource.
     */
    public ComposeDispatchFunction2(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.variant = 3;
        this.firstFlag = checked;
        this.first = onCheckedChange;
        this.second = modifier;
        this.callback = thumbContent;
        this.secondFlag = enabled;
        this.third = colors;
        this.fourth = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0 with the same field layout as the switch constructor. The difference is that
     * content, held in callback, is passed after interactionSource instead of after the modifier.
     */
    public ComposeDispatchFunction2(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int defaults) {
        this.variant = 0;
        this.firstFlag = checked;
        this.first = onCheckedChange;
        this.second = modifier;
        this.secondFlag = enabled;
        this.third = colors;
        this.fourth = interactionSource;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4, which has no case label and is handled by the default branch. tooltip sits
     * in third and state in fourth, yet both are passed before the modifier held in second.
     */
    public ComposeDispatchFunction2(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state, Modifier modifier, boolean focusable, boolean enableUserInput, Function2 content, int changed, int defaults) {
        this.variant = 4;
        this.first = positionProvider;
        this.third = tooltip;
        this.fourth = state;
        this.second = modifier;
        this.firstFlag = focusable;
        this.secondFlag = enableUserInput;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1, storing items and platform in third and fourth. Both are passed ahead of
     * the Function1 held in first.
     */
    public ComposeDispatchFunction2(List items, LinkedSocialPlatform platform, Function1 first, Modifier modifier, boolean firstFlag, Function0 callback, boolean secondFlag, int changed, int defaults) {
        this.variant = 1;
        this.third = items;
        this.fourth = platform;
        this.first = first;
        this.second = modifier;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws. The
     * local variables only give each cast a type, and no field changes here.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                Modifier modifier = (Modifier) this.second;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                Function2 function2 = (Function2) this.callback;
                return IconButtonKt.a(this.firstFlag, function1, modifier, this.secondFlag, iconToggleButtonColors, mutableInteractionSource, function2, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            }
            case 1: {
                List items = (List) this.third;
                LinkedSocialPlatform platform = (LinkedSocialPlatform) this.fourth;
                Function1 function1 = (Function1) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 function0 = (Function0) this.callback;
                return LinkedSocialGridConnectedScreenKt.renderLinkedSocialGridPosts(items, platform, function1, modifier, this.firstFlag, function0, this.secondFlag, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            }
            // The two flags are interleaved with the Function0 values: firstFlag goes second and
            // secondFlag fifth in the call to NavigationEventHandlerKt.p.
            case 2: {
                NavigationEventState navigationEventState = (NavigationEventState) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Function0 function05 = (Function0) this.callback;
                return NavigationEventHandlerKt.p(navigationEventState, this.firstFlag, function02, function03, this.secondFlag, function04, function05, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            }
            case 3: {
                Function1 function1 = (Function1) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 function2 = (Function2) this.callback;
                SwitchColors colors = (SwitchColors) this.third;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.fourth;
                return SwitchKt.b(this.firstFlag, function1, modifier, function2, this.secondFlag, colors, interactionSource, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                Function3 function3 = (Function3) this.third;
                TooltipState tooltipState = (TooltipState) this.fourth;
                Modifier modifier = (Modifier) this.second;
                Function2 function2 = (Function2) this.callback;
                return TooltipKt.h(popupPositionProvider, function3, tooltipState, modifier, this.firstFlag, this.secondFlag, function2, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}

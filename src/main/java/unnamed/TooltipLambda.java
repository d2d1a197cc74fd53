/*
 * Stores the arguments of one of three composable calls so each can be rerun with a new Composer
 * and changed value. The constructor sets kind and decides which field holds which argument, and
 * invoke casts the fields back in that layout. Kinds 0 and 2 share nearly the same layout. Kind 0
 * keeps its first Function2 in content and a second Function2 in contentSlot, while kind 2 keeps a
 * Function3 in contentSlot and its Function2 in content. The nested RestartLambda does the same
 * for three further calls with a smaller set of fields.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.graphics.Shape;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable restart lambda (Function2 of composer and changed flags).
 * Kind 0 calls BasicTooltipKt, kind 1 NavigationRailKt and kind 2 TooltipKt with the captured arguments.
 */
public final class TooltipLambda implements Function2 {

    /**
     * Each constructor sets exactly one value, 0, 1 or 2, so the casts in invoke match the stored
     * types.
     */
    public final int kind;
    public final Object positionProvider;
    public final Function2 content;
    public final Object state;
    public final Modifier modifier;
    public final Function0 action;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    /**
     * Declared as kotlin.Function, a common supertype of Function2 and Function3. It can hold the
     * Function2 of kinds 0 and 1 or the Function3 of kind 2, and invoke casts it back to the right
     * arity.
     */
    public final Function contentSlot;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Differs from the kind 2 constructor only in its second parameter, a Function2 here against a
     * Function3 there. The compiler therefore picks the kind from the static type of that
     * argument.
     */
    public TooltipLambda(PopupPositionProvider positionProvider, Function2 content,
            TooltipState tooltipState, Modifier modifier, Function0 action, boolean flag, boolean flag2, boolean flag3,
            Function2 contentSlot, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.positionProvider = positionProvider;
        this.content = content;
        this.state = tooltipState;
        this.modifier = modifier;
        this.action = action;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Kind 1: the item colors and interaction source are kept in the positionProvider and state fields.
    public TooltipLambda(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationRailItemColors navigationRailItemColors,
            MutableInteractionSource mutableInteractionSource, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.flag = selected;
        this.action = onClick;
        this.content = icon;
        this.modifier = modifier;
        this.flag2 = enabled;
        this.contentSlot = label;
        this.flag3 = alwaysShowLabel;
        this.positionProvider = navigationRailItemColors;
        this.state = mutableInteractionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The tooltip Function3 goes into contentSlot and the trailing content into content. This is
     * the reverse of where kind 0 keeps its two lambdas.
     */
    public TooltipLambda(PopupPositionProvider positionProvider, Function3 tooltip,
            TooltipState tooltipState, Modifier modifier, Function0 action, boolean flag, boolean flag2, boolean flag3,
            Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.positionProvider = positionProvider;
        this.contentSlot = tooltip;
        this.state = tooltipState;
        this.modifier = modifier;
        this.action = action;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Values other than 0 and 1 fall to the default. Since the constructors set only 0, 1 or
        // 2, the default serves kind 2. Composer and changed are cast inside each call's argument
        // list, so a wrong type throws before the target runs.
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.f((PopupPositionProvider) this.positionProvider, this.content, (TooltipState) this.state, this.modifier, this.action, this.flag, this.flag2, this.flag3, (Function2) this.contentSlot, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            case 1:
                return NavigationRailKt.a(this.flag, this.action, this.content, this.modifier, this.flag2, (Function2) this.contentSlot, this.flag3, (NavigationRailItemColors) this.positionProvider, (MutableInteractionSource) this.state, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return TooltipKt.a((PopupPositionProvider) this.positionProvider, (Function3) this.contentSlot, (TooltipState) this.state, this.modifier, this.action, this.flag, this.flag2, this.flag3, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Nested restart lambda for three more composable calls. It uses four Object slots, one
     * boolean and one changed value, and each constructor fixes kind and the order in which it
     * fills the first to fourth slots.
     */
    public static final class RestartLambda implements Function2 {
        public final Object first;
        public final Object second;
        public final Object third;
        public final boolean flag;
        public final Object fourth;
        public final int changed;
        public final int kind;

        /**
         * Kind 0: the Float is kept in fourth and the last String in third. invoke passes fourth
         * before third to match the target's parameter order.
         */
        public RestartLambda(String first, String second, boolean flag, Float fourth, String third, int changed) {
            this.kind = 0;

            this.first = first;
            this.second = second;
            this.flag = flag;
            this.fourth = fourth;
            this.third = third;
            this.changed = changed;
        }
        /**
         * Kind 1 fills the fields in parameter order, and invoke reads them back in the same
         * order.
         */
        public RestartLambda(PopupPositionProvider first, BasicTooltipState second, CoroutineScope third, boolean flag, Function2 fourth, int changed) {
            this.kind = 1;

            this.first = first;
            this.second = second;
            this.third = third;
            this.flag = flag;
            this.fourth = fourth;
            this.changed = changed;
        }

        /**
         * Kind 2: the boolean comes first here and is also passed first by invoke, ahead of the
         * shape and the callback.
         */
        public RestartLambda(boolean flag, Shape first, Function0 second, TimePickerColors third, Function3 fourth, int changed) {
            this.kind = 2;

            this.flag = flag;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object updateFlags) {
            // updateFlags is cast with (int), which checks for an Integer and unboxes it. A null
            // or non-Integer value throws before any target runs. The default serves kind 2 and
            // any other value.
            switch (this.kind) {
                case 0: {
                    return AnalyticsGeneralSectionKt.updateAnalyticsGeneralSectionRow((String)this.first, (String)this.second, this.flag, (Float)this.fourth, (String)this.third, this.changed, (Composer)composer, (int)updateFlags);
                }
                case 1: {
                    return androidx.compose.foundation.BasicTooltipKt.e((PopupPositionProvider)this.first, (BasicTooltipState)this.second, (CoroutineScope)this.third, this.flag, (Function2)this.fourth, this.changed, (Composer)composer, (int)updateFlags);
                }
                default: {
                    return TimePickerKt.u(this.flag, (Shape)this.first, (Function0)this.second, (TimePickerColors)this.third, (Function3)this.fourth, this.changed, (Composer)composer, (int)updateFlags);
                }

            }
        }

    }
}

/*
 * Captures the arguments of four different composable calls so that each can be replayed later as
 * a Kotlin two-argument function of a Composer and an int. Each constructor fixes kind and spreads
 * its six values plus changed over the shared slots first through fifth and flag. Invoke reads
 * them back by kind, casts them and forwards them with the incoming composer and int. The slot a
 * value lands in differs per constructor; for example, the modifier is in second for kinds 0 and
 * 2. A new case must therefore read slots exactly as its constructor wrote them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellViewModel;
import com.torlavio.unfold.ui.home.sidemenu.HomeScreenSideMenuKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Each constructor hard-codes one value from 0 to 3, so the default branch serves exactly kind
     * 3.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    /**
     * Meaning depends on kind: it is the checked value for the checkbox and the enabled value for
     * the slider, and for kinds 1 and 3 it is forwarded as is.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed unchanged in every target call as the argument just before the composer.
     */
    public final int changed;

    /**
     * Kind 2: first holds the slider state and second the modifier, swapped relative to the
     * parameter order; invoke swaps them back when calling SliderKt.q.
     */
    public ComposableContentWrapper(Modifier modifier, SliderState sliderState, boolean enabled, MutableInteractionSource interactionSource, Function3 thumb, Function3 track, int changed) {
        this.kind = 2;
        this.second = modifier;
        this.first = sliderState;
        this.flag = enabled;
        this.third = interactionSource;
        this.fourth = thumb;
        this.fifth = track;
        this.changed = changed;
    }

    public ComposableContentWrapper(HomeNavUpsellViewModel viewModel, String firstText, String secondText, boolean flag, Function0 action, Function1 callback, int changed) {
        this.kind = 1;
        this.first = viewModel;
        this.second = firstText;
        this.third = secondText;
        this.flag = flag;
        this.fourth = action;
        this.fifth = callback;
        this.changed = changed;
    }

    public ComposableContentWrapper(List items, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, boolean flag, int changed) {
        this.kind = 3;
        this.first = items;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Kind 0: flag is the checked value, and the two strokes go to fourth and fifth in
     * checkmark-then-outline order.
     */
    public ComposableContentWrapper(boolean checked, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke checkmarkStroke, Stroke outlineStroke, int changed) {
        this.kind = 0;
        this.flag = checked;
        this.first = toggleableState;
        this.second = modifier;
        this.third = checkboxColors;
        this.fourth = checkmarkStroke;
        this.fifth = outlineStroke;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0: {
                ToggleableState toggleableState = (ToggleableState) this.first;
                Modifier modifier = (Modifier) this.second;
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                Stroke checkmarkStroke = (Stroke) this.fourth;
                Stroke outlineStroke = (Stroke) this.fifth;
                Composer composer = (Composer) composerArgument;
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException before any target runs.
                int intValue = (Integer) changedArgument;
                return CheckboxKt.h(flag, toggleableState, modifier, checkboxColors, checkmarkStroke, outlineStroke, changed, composer, intValue);
            }
            case 1: {
                HomeNavUpsellViewModel viewModel = (HomeNavUpsellViewModel) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Function0 action = (Function0) this.fourth;
                Function1 callback = (Function1) this.fifth;
                Composer composer = (Composer) composerArgument;
                int intValue = (Integer) changedArgument;
                return HomeScreenSideMenuKt.updateHomeScreenSideMenu(viewModel, firstText, secondText, flag, action, callback, changed, composer, intValue);
            }
            case 2: {
                Modifier modifier = (Modifier) this.second;
                SliderState sliderState = (SliderState) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.third;
                Function3 thumb = (Function3) this.fourth;
                Function3 track = (Function3) this.fifth;
                Composer composer = (Composer) composerArgument;
                int intValue = (Integer) changedArgument;
                return SliderKt.q(modifier, sliderState, flag, interactionSource, thumb, track, changed, composer, intValue);
            }
            // Reached only by kind 3, which the list constructor builds.
            default: {
                List items = (List) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.fifth;
                Composer composer = (Composer) composerArgument;
                int intValue = (Integer) changedArgument;
                return SocialMediaAccountPickerScreenKt.screenWithFlags(items, firstCallback, secondCallback, firstAction, secondAction, flag, changed, composer, intValue);
            }
        }
    }
}

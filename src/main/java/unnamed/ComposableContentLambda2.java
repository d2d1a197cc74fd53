/*
 * Holds the arguments of one composable call so the call can be replayed as a two-argument
 * function taking a Composer and an Integer. Each constructor fixes variant and spreads its
 * arguments over the shared slot fields, the flag and the two ints. invoke switches on variant,
 * casts the slots back and calls the matching composable target in the order the constructor
 * received them, appending the composer and integer. Constructor and invoke must agree on slot
 * placement for each variant, because a slot read as the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState;
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Set only by the constructors: 0 context menu area, 1 list item, 2 effects editor, 3 pull to
     * refresh, 4 scaffold, 5 slider, 6 mood sheet. invoke sends 6 and any unknown value to the
     * default branch.
     */
    public final int variant;
    // captured arguments; what each slot holds depends on the variant
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    /**
     * The only boolean any variant captures; every target receives it, though at a different
     * argument position per variant.
     */
    public final boolean flag;
    public final Object slot5;
    public final Object slot6;
    /**
     * Passed through unchanged; variant 4 passes firstInt right after flag and secondInt after all
     * slots, while the other variants pass both ints together after the slots.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposableContentLambda2(ContextMenuState contextMenuState, Function0 action, Function1 callback, Modifier modifier, boolean flag, Function0 secondAction, Function2 content, int firstInt, int secondInt) {
        this.variant = 0;
        this.slot1 = contextMenuState;
        this.slot2 = action;
        this.slot3 = callback;
        this.slot4 = modifier;
        this.flag = flag;
        this.slot5 = secondAction;
        this.slot6 = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * composer must be a Composer and changed an Integer; both are forwarded last, after the
     * captured values, to the target the variant selects.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ContextMenuState contextMenuState = (ContextMenuState) this.slot1;
                Function0 action = (Function0) this.slot2;
                Function1 callback = (Function1) this.slot3;
                Modifier modifier = (Modifier) this.slot4;
                Function0 secondAction = (Function0) this.slot5;
                Function2 content = (Function2) this.slot6;
                return ContextMenuAreaKt.e(contextMenuState, action, callback, modifier, this.flag, secondAction, content, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            case 1:
                // Example: a variant-1 object built from modifier, content, secondContent, flag,
                // thirdContent, fourthContent and fifthContent keeps fifthContent in slot4, so
                // slot4 is passed last among the Function2 values to restore that constructor
                // order.
                return ListItemKt.c((Modifier) this.slot1, (Function2) this.slot2, (Function2) this.slot3, this.flag, (Function2) this.slot5, (Function2) this.slot6, (Function2) this.slot4, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            case 2:
                List<EffectItem> list = (List) this.slot1;
                EffectItem effectItem = (EffectItem) this.slot2;
                LazyListState lazyListState = (LazyListState) this.slot5;
                PaddingValues paddingValues = (PaddingValues) this.slot6;
                Modifier listModifier = (Modifier) this.slot3;
                Function1 effectCallback = (Function1) this.slot4;
                return MediaTrackEffectsEditorKt.b(list, effectItem, this.flag, lazyListState, paddingValues, listModifier, effectCallback, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            case 3:
                // slot1 holds the PullToRefreshState but is passed fourth, after flag, action and
                // modifier, matching the variant-3 constructor order.
                return PullToRefreshKt.a(this.flag, (Function0) this.slot2, (Modifier) this.slot3, (PullToRefreshState) this.slot1, (Alignment) this.slot5, (Function3) this.slot4, (Function3) this.slot6, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            case 4:
                // Arguments go out as flag, firstInt, then slots 6, 1, 2, 5, 4, 3, then secondInt,
                // which mirrors the variant-4 constructor parameters one for one.
                return ScaffoldKt.h(this.flag, this.firstInt, (Function2) this.slot6, (Function3) this.slot1, (Function2) this.slot2, (Function2) this.slot5, (WindowInsets) this.slot4, (Function2) this.slot3, this.secondInt, (Composer) composer, (Integer) changed);
            case 5:
                // The slider state from slot1 leads, but the modifier comes from slot3 and the
                // colors from slot2, as the variant-5 constructor stored them.
                return SliderKt.c((SliderState) this.slot1, (Modifier) this.slot3, this.flag, (SliderColors) this.slot2, (MutableInteractionSource) this.slot5, (Function3) this.slot4, (Function3) this.slot6, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            // Reached for variant 6; the callback in slot4 is passed before the three actions in
            // slots 3, 5 and 6, following that constructor.
            default:
                return SoundMoodPickerBottomSheetLayoutKt.layoutBottomSheetRecompose((MoodScreenState) this.slot1, (Modifier) this.slot2, this.flag, (Function1) this.slot4, (Function0) this.slot3, (Function0) this.slot5, (Function0) this.slot6, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Variant 1 stores fifthContent in slot4 and thirdContent and fourthContent in slots 5 and 6,
     * which invoke undoes.
     */
    public ComposableContentLambda2(Modifier modifier, Function2 content, Function2 secondContent, boolean flag, Function2 thirdContent, Function2 fourthContent, Function2 fifthContent, int firstInt, int secondInt) {
        this.variant = 1;
        this.slot1 = modifier;
        this.slot2 = content;
        this.slot3 = secondContent;
        this.slot4 = fifthContent;
        this.flag = flag;
        this.slot5 = thirdContent;
        this.slot6 = fourthContent;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 6 stores action in slot3 and callback in slot4, the reverse of their parameter
     * order; invoke passes slot4 first to undo that.
     */
    public ComposableContentLambda2(MoodScreenState moodScreenState, Modifier modifier, boolean flag, Function1 callback, Function0 action, Function0 secondAction, Function0 thirdAction, int firstInt, int secondInt) {
        this.variant = 6;
        this.slot1 = moodScreenState;
        this.slot2 = modifier;
        this.flag = flag;
        this.slot4 = callback;
        this.slot3 = action;
        this.slot5 = secondAction;
        this.slot6 = thirdAction;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 2 puts the list state and padding into slots 5 and 6 and the modifier and callback
     * into slots 3 and 4; invoke reads them back in parameter order.
     */
    public ComposableContentLambda2(List list, EffectItem effectItem, boolean flag, LazyListState lazyListState, PaddingValues paddingValues, Modifier modifier, Function1 callback, int firstInt, int secondInt) {
        this.variant = 2;
        this.slot1 = list;
        this.slot2 = effectItem;
        this.flag = flag;
        this.slot5 = lazyListState;
        this.slot6 = paddingValues;
        this.slot3 = modifier;
        this.slot4 = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 3 keeps the PullToRefreshState, its fourth parameter, in slot1 and stores the two
     * Function3 blocks in slots 4 and 6.
     */
    public ComposableContentLambda2(boolean flag, Function0 action, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 block, Function3 secondBlock, int firstInt, int secondInt) {
        this.variant = 3;
        this.flag = flag;
        this.slot2 = action;
        this.slot3 = modifier;
        this.slot1 = pullToRefreshState;
        this.slot5 = alignment;
        this.slot4 = block;
        this.slot6 = secondBlock;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 4 is the only constructor with firstInt as its second parameter instead of after the
     * slots.
     */
    public ComposableContentLambda2(boolean flag, int firstInt, Function2 content, Function3 block, Function2 secondContent, Function2 thirdContent, WindowInsets windowInsets, Function2 fourthContent, int secondInt) {
        this.variant = 4;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.slot6 = content;
        this.slot1 = block;
        this.slot2 = secondContent;
        this.slot5 = thirdContent;
        this.slot4 = windowInsets;
        this.slot3 = fourthContent;
    }

    /**
     * Like every constructor here, it must assign all final fields, so all six slots, the flag and
     * both ints are set for every variant.
     */
    public ComposableContentLambda2(SliderState sliderState, Modifier modifier, boolean flag, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 block, Function3 secondBlock, int firstInt, int secondInt) {
        this.variant = 5;
        this.slot1 = sliderState;
        this.slot3 = modifier;
        this.flag = flag;
        this.slot2 = sliderColors;
        this.slot5 = mutableInteractionSource;
        this.slot4 = block;
        this.slot6 = secondBlock;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}

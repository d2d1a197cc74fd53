/*
 * Captures the arguments of one of nine composable calls and replays that call when invoked with a
 * Composer and an Integer. The six constructors write their arguments into the same eight Object
 * slots, one boolean and two int flag words, each in its own slot order, and three of them also
 * fix classId. invoke casts the slots back to the types expected by the branch that classId
 * selects. The slots a constructor fills must therefore match the ones its branch reads, and a
 * mismatch only surfaces as a ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenContent
implements Function2 {
    // Chooses which composable this instance restarts; the slots below hold its captured arguments.
    public final int classId;
    /**
     * What each slot holds depends on classId: subject is a SnapshotStateList for 8, a Modifier
     * for 1, 5, 6 and 7, a picker state for 3 and 4, a ToggleableState for 2 and the audience
     * state for 0.
     */
    public final Object subject;
    /**
     * The only captured argument kept as a primitive; every branch passes it straight through.
     */
    public final boolean flag;
    public final Object content;
    public final Object action;
    public final Object state;
    public final Object style;
    public final Object extra;
    public final Object option;
    /**
     * Both flag words are passed unchanged, changedFlags first, just before the Composer in every
     * branch.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes classId at 8, which no case label matches, so the default branch replays
     * restartLinkSectionEditor. The modifier goes into option, the last Object slot that branch
     * reads.
     */
    public ComposeScreenContent(SnapshotStateList list, boolean flag, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Modifier modifier, int changedFlags, int defaultFlags) {
        this.classId = 8;
        this.subject = list;
        this.flag = flag;
        this.content = function1;
        this.action = function0;
        this.state = function12;
        this.style = function13;
        this.extra = function14;
        this.option = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes classId from its last parameter, and its layout matches what branches 6 and 7 read:
     * modifier in subject, list state in state, padding in action, arrangement in style, alignment
     * in extra, fling behaviour in option and item content in content. Arrangement and alignment
     * are typed Object because branch 7 casts them to the horizontal-arrangement and
     * vertical-alignment pair and branch 6 to the opposite pair. Passing the wrong pair for the
     * chosen id fails only when invoke runs.
     */
    public ComposeScreenContent(Modifier modifier, LazyListState listState, PaddingValues contentPadding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 function1, int changedFlags, int defaultFlags, int n) {
        this.classId = n;
        this.subject = modifier;
        this.state = listState;
        this.action = contentPadding;
        this.flag = flag;
        this.style = arrangement;
        this.extra = alignment;
        this.option = flingBehavior;
        this.content = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes classId at 2 and uses its own slot order, for example the modifier goes to extra and
     * the interaction source to content, as branch 2 expects.
     */
    public ComposeScreenContent(ToggleableState toggleableState, Function0 function0, Stroke stroke, Stroke secondStroke, Modifier modifier, boolean flag, CheckboxColors colors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.classId = 2;
        this.subject = toggleableState;
        this.action = function0;
        this.state = stroke;
        this.style = secondStroke;
        this.extra = modifier;
        this.flag = flag;
        this.option = colors;
        this.content = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes classId at 0, whose arguments are read by the code after the switch rather than by a
     * case body.
     */
    public ComposeScreenContent(BioSiteAudienceViewModel.State audienceState, LazyListState listState, boolean flag, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.subject = audienceState;
        this.state = listState;
        this.flag = flag;
        this.action = function0;
        this.content = function1;
        this.style = function02;
        this.extra = function03;
        this.option = function04;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes classId from its last parameter. Branch 3 casts subject to DatePickerState and branch
     * 4 to DateRangePickerState, so the picker state is typed Object and must agree with the id
     * passed in.
     */
    public ComposeScreenContent(Object pickerState, Modifier modifier, DatePickerFormatter formatter, DatePickerColors colors, Function2 function2, Function2 function22, boolean flag, FocusRequester focusRequester, int changedFlags, int defaultFlags, int n) {
        this.classId = n;
        this.subject = pickerState;
        this.state = modifier;
        this.action = formatter;
        this.style = colors;
        this.extra = function2;
        this.option = function22;
        this.flag = flag;
        this.content = focusRequester;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes classId from its last parameter; the layout matches branches 1 and 5, which both read
     * the click callback from action and the modifier from subject. The Object and Function slots
     * are cast to card types by branch 1 and to icon-button types by branch 5, e.g. extraValue
     * becomes a CardElevation for 1 but a BorderStroke for 5.
     */
    public ComposeScreenContent(Function0 function0, Modifier modifier, boolean flag, Shape shape, Object colors, Object extraValue, MutableInteractionSource interactionSource, Function function, int changedFlags, int defaultFlags, int n) {
        this.classId = n;
        this.action = function0;
        this.subject = modifier;
        this.flag = flag;
        this.state = shape;
        this.style = colors;
        this.extra = extraValue;
        this.option = interactionSource;
        this.content = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            // Reached for classId 8 and for any value without a case label, such as 9 or -1, so an
            // unlisted id is treated as the link-section editor.
            default: {
                SnapshotStateList list = (SnapshotStateList)this.subject;
                Function1 function1 = (Function1)this.content;
                Function0 function0 = (Function0)this.action;
                Function1 function12 = (Function1)this.state;
                Function1 function13 = (Function1)this.style;
                Function1 function14 = (Function1)this.extra;
                Modifier modifier = (Modifier)this.option;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LinkSectionEditorScreenKt.restartLinkSectionEditor(list, this.flag, function1, function0, function12, function13, function14, modifier, this.changedFlags, this.defaultFlags, composer, n);
            }
            // Same slot layout as case 6 but with a horizontal arrangement and a vertical
            // alignment; the two cases differ only in those casts and the LazyDslKt member called.
            case 7: {
                Modifier modifier = (Modifier)this.subject;
                LazyListState listState = (LazyListState)this.state;
                PaddingValues contentPadding = (PaddingValues)this.action;
                Arrangement.Horizontal arrangement = (Arrangement.Horizontal)this.style;
                Alignment.Vertical alignment = (Alignment.Vertical)this.extra;
                FlingBehavior flingBehavior = (FlingBehavior)this.option;
                Function1 listContent = (Function1)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LazyDslKt.a(modifier, listState, contentPadding, this.flag, arrangement, alignment, flingBehavior, listContent, this.changedFlags, this.defaultFlags, composer, n);
            }
            case 6: {
                Modifier modifier = (Modifier)this.subject;
                LazyListState listState = (LazyListState)this.state;
                PaddingValues contentPadding = (PaddingValues)this.action;
                Arrangement.Vertical arrangement = (Arrangement.Vertical)this.style;
                Alignment.Horizontal alignment = (Alignment.Horizontal)this.extra;
                FlingBehavior flingBehavior = (FlingBehavior)this.option;
                Function1 listContent = (Function1)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LazyDslKt.d(modifier, listState, contentPadding, this.flag, arrangement, alignment, flingBehavior, listContent, this.changedFlags, this.defaultFlags, composer, n);
            }
            // Reads the Function slot as a Function2 here, whereas case 1 reads the same slot as a
            // Function3.
            case 5: {
                Function0 onClick = (Function0)this.action;
                Modifier modifier = (Modifier)this.subject;
                Shape shape = (Shape)this.state;
                IconButtonColors colors = (IconButtonColors)this.style;
                BorderStroke border = (BorderStroke)this.extra;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.option;
                Function2 iconContent = (Function2)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return IconButtonKt.s(onClick, modifier, this.flag, shape, colors, border, interactionSource, iconContent, this.changedFlags, this.defaultFlags, composer, n);
            }
            // Identical to case 3 apart from the picker state type and the target; the two
            // Function2 slots are passed in extra-then-option order.
            case 4: {
                DateRangePickerState pickerState = (DateRangePickerState)this.subject;
                Modifier modifier = (Modifier)this.state;
                DatePickerFormatter formatter = (DatePickerFormatter)this.action;
                DatePickerColors colors = (DatePickerColors)this.style;
                Function2 function2 = (Function2)this.extra;
                Function2 function22 = (Function2)this.option;
                FocusRequester focusRequester = (FocusRequester)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return DateRangePickerKt.e(pickerState, modifier, formatter, colors, function2, function22, this.flag, focusRequester, this.changedFlags, this.defaultFlags, composer, n);
            }
            case 3: {
                DatePickerState pickerState = (DatePickerState)this.subject;
                Modifier modifier = (Modifier)this.state;
                DatePickerFormatter formatter = (DatePickerFormatter)this.action;
                DatePickerColors colors = (DatePickerColors)this.style;
                Function2 function2 = (Function2)this.extra;
                Function2 function22 = (Function2)this.option;
                FocusRequester focusRequester = (FocusRequester)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return DatePickerKt.D(pickerState, modifier, formatter, colors, function2, function22, this.flag, focusRequester, this.changedFlags, this.defaultFlags, composer, n);
            }
            // The two Stroke slots, state then style, are passed in that order ahead of the
            // modifier, which this branch's constructor stored in extra.
            case 2: {
                ToggleableState toggleableState = (ToggleableState)this.subject;
                Function0 onClick = (Function0)this.action;
                Stroke stroke = (Stroke)this.state;
                Stroke secondStroke = (Stroke)this.style;
                Modifier modifier = (Modifier)this.extra;
                CheckboxColors colors = (CheckboxColors)this.option;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return CheckboxKt.c(toggleableState, onClick, stroke, secondStroke, modifier, this.flag, colors, interactionSource, this.changedFlags, this.defaultFlags, composer, n);
            }
            case 1: {
                Function0 onClick = (Function0)this.action;
                Modifier modifier = (Modifier)this.subject;
                Shape shape = (Shape)this.state;
                CardColors colors = (CardColors)this.style;
                CardElevation elevation = (CardElevation)this.extra;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.option;
                Function3 cardContent = (Function3)this.content;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return CardKt.f(onClick, modifier, this.flag, shape, colors, elevation, interactionSource, cardContent, this.changedFlags, this.defaultFlags, composer, n);
            }
            // Case 0 has no body, so it leaves the switch and continues to the audience-screen
            // call below; putting statements under this label would run them instead.
            case 0: 
        }
        // Branch for classId 0: unpacks the audience state, list state and five callbacks in the
        // layout set by the constructor that fixes classId at 0.
        BioSiteAudienceViewModel.State audienceState = (BioSiteAudienceViewModel.State)this.subject;
        LazyListState listState = (LazyListState)this.state;
        Function0 function0 = (Function0)this.action;
        Function1 function1 = (Function1)this.content;
        Function0 function02 = (Function0)this.style;
        Function0 function03 = (Function0)this.extra;
        Function0 function04 = (Function0)this.option;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return BioSiteAudienceScreenRouterKt.restartAudienceScreen(audienceState, listState, this.flag, function0, function1, function02, function03, function04, this.changedFlags, this.defaultFlags, composer, n);
    }
}

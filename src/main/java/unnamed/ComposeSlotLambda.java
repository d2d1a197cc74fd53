/*
 * Stores the nine arguments, the boolean flag and the two captured flag words of one of six
 * composable calls, and replays them when invoked with a Composer and a changed-flags integer.
 * Each constructor fixes kind (0 to 5) and scatters its parameters into the generic fields. The
 * matching case in invoke casts each field back to its type and passes the values in the callee's
 * own parameter order. Constructor and case must stay in step: moving a value to a different field
 * without updating the cast in invoke makes the call fail with ClassCastException or pass
 * arguments out of order.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Synthetic lambda bridging Compose slot invocations (Function2<Composer, Integer>), chosen by kind
public final class ComposeSlotLambda implements Function2 {

    /**
     * The Object fields have no fixed meaning; what each holds depends on kind, e.g. second is a
     * Modifier for kinds 0 to 4 but a Painter for kind 5.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * eighth is typed Function, so only lambda arguments can go here: a Function0 in kinds 0, 1,
     * 2, 3 and 5, and a Function3 in kind 4.
     */
    public final Function eighth;
    /**
     * Captured flag words of the original call, forwarded unchanged just ahead of the Composer in
     * every case.
     */
    public final int changed;
    public final int changedTwo;
    public final int kind;

    /**
     * Kind 0: the Function0 goes to eighth and the Modifier to second, and each later argument
     * moves one field down; case 0 reads eighth before second to rebuild the order.
     */
    public ComposeSlotLambda(Function2 first, Function0 second, Modifier third, Function2 fourth,
                             Function2 fifth, boolean flag, MenuItemColors sixth, PaddingValues seventh,
                             MutableInteractionSource eighth, int changed, int changedTwo) {
        this.kind = 0;
        this.first = first;
        this.eighth = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
        this.flag = flag;
        this.fifth = sixth;
        this.sixth = seventh;
        this.seventh = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 1: the leading Function0 is stored in eighth and the trailing Function2 in first, so
     * case 1 passes eighth first and first next to last.
     */
    public ComposeSlotLambda(Function0 first, Modifier second, boolean flag, MutableInteractionSource third,
                             Shape fourth, BorderStroke fifth, ChipColors sixth, Function2 seventh,
                             Function3 eighth, int changed, int changedTwo) {
        this.kind = 1;
        this.eighth = first;
        this.second = second;
        this.flag = flag;
        this.seventh = third;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = sixth;
        this.first = seventh;
        this.sixth = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 2 uses the same field layout as kind 0, except that flag comes second in the parameter
     * list, so case 2 passes flag right after first.
     */
    public ComposeSlotLambda(Function2 first, boolean flag, Function0 second, Modifier third,
                             Function2 fourth, Function2 fifth, Shape sixth, NavigationDrawerItemColors seventh,
                             MutableInteractionSource eighth, int changed, int changedTwo) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.eighth = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = sixth;
        this.sixth = seventh;
        this.seventh = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 3: the Modifier, the last parameter, goes to second and the first Function0 to eighth;
     * the other arguments keep fields matching their parameter names.
     */
    public ComposeSlotLambda(String first, Function0 second, Function0 third, String fourth,
                             Function0 fifth, String sixth, boolean flag, Function0 seventh,
                             Modifier eighth, int changed, int changedTwo) {
        this.kind = 3;
        this.first = first;
        this.eighth = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.seventh = seventh;
        this.second = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 4: the two MutableInteractionSource arguments land in seventh and fourth, and the three
     * Function3 slots in eighth, fifth and sixth, which is the order case 4 reads them back.
     */
    public ComposeSlotLambda(RangeSliderState first, Modifier second, boolean flag, SliderColors third,
                             MutableInteractionSource fourth, MutableInteractionSource fifth,
                             Function3 sixth, Function3 seventh, Function3 eighth,
                             int changed, int changedTwo) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.seventh = fourth;
        this.fourth = fifth;
        this.eighth = sixth;
        this.fifth = seventh;
        this.sixth = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind 5: the two strings move to third and fourth and the first Painter to second; the
     * Function0 goes to eighth, the one Function-typed field.
     */
    public ComposeSlotLambda(ConstraintLayoutScope first, String second, String third, Painter fourth,
                             Painter fifth, boolean flag, Function0 sixth, ConstrainedLayoutReference seventh,
                             Function1 eighth, int changed, int changedTwo) {
        this.kind = 5;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.eighth = sixth;
        this.sixth = seventh;
        this.seventh = eighth;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                // A non-Integer flags argument throws ClassCastException here, before any captured
                // field is cast.
                int changedVal = (Integer) rawChanged;
                // Example: in kind 0, the Function0 given second to the constructor sits in eighth
                // and is passed second here, right after first.
                return AndroidMenu_androidKt.d(
                        (Function2) first, (Function0) eighth, (Modifier) second, (Function2) third,
                        (Function2) fourth, flag, (MenuItemColors) fifth, (PaddingValues) sixth,
                        (MutableInteractionSource) seventh, changed, changedTwo, composer, changedVal);
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return ChipKt.c(
                        (Function0) eighth, (Modifier) second, flag, (MutableInteractionSource) seventh,
                        (Shape) third, (BorderStroke) fourth, (ChipColors) fifth, (Function2) first,
                        (Function3) sixth, changed, changedTwo, composer, changedVal);
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return NavigationDrawerKt.n(
                        (Function2) first, flag, (Function0) eighth, (Modifier) second, (Function2) third,
                        (Function2) fourth, (Shape) fifth, (NavigationDrawerItemColors) sixth,
                        (MutableInteractionSource) seventh,
                        changed, changedTwo, composer, changedVal);
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return OfferingDraftScreenKt.redrawOfferingDescription(
                        (String) first, (Function0) eighth, (Function0) third, (String) fourth,
                        (Function0) fifth, (String) sixth, flag, (Function0) seventh, (Modifier) second,
                        changed, changedTwo, composer, changedVal);
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return SliderKt.g(
                        (RangeSliderState) first, (Modifier) second, flag, (SliderColors) third,
                        (MutableInteractionSource) seventh, (MutableInteractionSource) fourth,
                        (Function3) eighth, (Function3) fifth, (Function3) sixth,
                        changed, changedTwo, composer, changedVal);
            }
            // kind is only ever set to 0 through 5 by the constructors, so this branch serves kind
            // 5.
            default: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return UnfoldTooltipKt.coachmarkInnerContentUpdate(
                        (ConstraintLayoutScope) first, (String) third, (String) fourth, (Painter) second,
                        (Painter) fifth, flag, (Function0) eighth, (ConstrainedLayoutReference) sixth,
                        (Function1) seventh,
                        changed, changedTwo, composer, changedVal);
            }
        }
    }
}

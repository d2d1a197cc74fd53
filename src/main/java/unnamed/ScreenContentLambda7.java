/*
 * Packs the arguments of ten different calls into one shape: six untyped Object slots named first
 * to sixth, two ints, and a selector. Each typed constructor fixes the selector and stores its
 * parameters into slots in the order invoke later reads them, while the two generic constructors
 * take the selector from the caller. invoke casts the slots back to the types that selector
 * expects and calls the matching function with the ints plus the Composer and int it receives.
 * Slot names do not follow parameter positions, so the pairing between a constructor and its
 * switch case is what keeps arguments in order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.dialog.compose.InfoPopupDialogKt;
import com.torlavio.unfold.library.design.compose.modal.BottomSheetFooterKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationScreenState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 8 have their own case and everything else,
     * including the 9 set by one constructor, runs the default branch.
     */
    public final int selector;
    /**
     * Passed through to the target as-is; case 5 sends it ahead of the object slots while every
     * other case sends it after them.
     */
    public final int firstInt;
    /**
     * The six slots are typed Object because their meaning changes per selector; invoke casts each
     * one, so a slot holding the wrong type for its selector throws ClassCastException at invoke
     * time rather than at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int secondInt;

    /**
     * Selector 5: fifth holds the WindowInsets and the other five slots hold lambdas, which case 5
     * reads back in constructor order.
     */
    public ScreenContentLambda7(final int firstInt, final Function2 first, final Function3 second, final Function2 third, final Function2 fourth, final WindowInsets fifth, final Function2 sixth, final int secondInt) {
        this.selector = 5;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.secondInt = secondInt;
    }

    /**
     * Selector 9 has no case of its own, so it reaches the default branch, which expects exactly
     * this layout: LazyItemScope, TrackPreviewState and ReorderableLazyListState in the first
     * three slots, then the Modifier in sixth, Function1 in fifth and Function0 in fourth.
     */
    public ScreenContentLambda7(final LazyItemScope first, final TrackPreviewState second, final ReorderableLazyListState third, final Modifier sixth, final Function1 fifth, final Function0 fourth, final int firstInt, final int secondInt) {
        this.selector = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Selector 2. The lambdas fill fifth, fourth, third and sixth in that order, which is the
     * order case 2 reads them, so EditPageDurationBottomSheetLayoutKt.c gets its arguments as
     * passed here.
     */
    public ScreenContentLambda7(final EditPageDurationScreenState first, final Modifier second, final Function1 fifth, final Function0 fourth, final Function0 third, final Function0 sixth, final int firstInt, final int secondInt) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Selector 7. third is filled from the last object parameter; case 7 reads fourth, fifth,
     * sixth, then third, restoring the parameter order.
     */
    public ScreenContentLambda7(final VideoTimelineEditorProjectPreviewState first, final Modifier second, final Function0 fourth, final Function1 fifth, final Function1 sixth, final Function0 third, final int firstInt, final int secondInt) {
        this.selector = 7;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Generic form with the selector supplied by the caller. The two Function parameters land in
     * fourth and sixth, and fifth takes a plain Object; cases 1 and 6 fit this layout, case 1 with
     * Painter values in third and fifth and Function0 values in fourth and sixth.
     */
    public ScreenContentLambda7(final Object first, final Modifier second, final Object third, final Object fifth, final Function function, final Function function2, final int firstInt, final int secondInt, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = function;
        this.sixth = function2;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Generic form that stores every parameter in the slot of the same name, with fifth typed as
     * Function1. Cases 0, 4 and 8 fit it, since each expects a Function1 in fifth; for example
     * case 8 reads a SnapshotStateList, Modifier, PaddingValues, LazyListState and two Function1
     * values in slot order.
     */
    public ScreenContentLambda7(final Object first, final Object second, final Object third, final Object fourth, final Function1 fifth, final Object sixth, final int firstInt, final int secondInt, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Selector 3. The third parameter is a Function0 stored in fourth and the fourth parameter is
     * a String stored in third; case 3 reads fourth before third, so with arguments (a, b, f, c,
     * d, g) the call receives a, b, f, c, d, g again.
     */
    public ScreenContentLambda7(final String first, final String second, final Function0 fourth, final String third, final String fifth, final Function0 sixth, final int firstInt, final int secondInt) {
        this.selector = 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch casts slots to the types its target expects, then appends the Composer and
        // the unboxed int; o2 must be a non-null Integer in every branch.
        switch (this.selector) {
            // Catches selector 9 from the LazyItemScope constructor and any value without its own
            // case, all of which are read with that constructor's slot layout.
            default: {
                final LazyItemScope lazyItemScope = (LazyItemScope)this.first;
                final TrackPreviewState trackPreviewState = (TrackPreviewState)this.second;
                final ReorderableLazyListState reorderableLazyListState = (ReorderableLazyListState)this.third;
                final Modifier modifier = (Modifier)this.sixth;
                final Function1 fifth = (Function1)this.fifth;
                final Function0 fourth = (Function0)this.fourth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return VideoTimelineEditorReorderMenuKt.u(lazyItemScope, trackPreviewState, reorderableLazyListState, modifier, fifth, fourth, this.firstInt, this.secondInt, composer, intValue);
            }
            // Selector 8 comes only from a generic constructor, since no typed constructor sets
            // it.
            case 8: {
                final SnapshotStateList snapshotStateList = (SnapshotStateList)this.first;
                final Modifier modifier = (Modifier)this.second;
                final PaddingValues paddingValues = (PaddingValues)this.third;
                final LazyListState lazyListState = (LazyListState)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Function1 sixth = (Function1)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return VideoTimelineEditorReorderMenuKt.v(snapshotStateList, modifier, paddingValues, lazyListState, fifth, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
            case 7: {
                final VideoTimelineEditorProjectPreviewState videoTimelineEditorProjectPreviewState = (VideoTimelineEditorProjectPreviewState)this.first;
                final Modifier modifier = (Modifier)this.second;
                final Function0 fourth = (Function0)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Function1 sixth = (Function1)this.sixth;
                final Function0 third = (Function0)this.third;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return VideoTimelineEditorProjectPreviewKt.o(videoTimelineEditorProjectPreviewState, modifier, fourth, fifth, sixth, third, this.firstInt, this.secondInt, composer, intValue);
            }
            // Selector 6: fourth and sixth must both hold Function3 values and third a Set, a
            // layout the first generic constructor accepts through its two Function parameters.
            case 6: {
                final DismissState dismissState = (DismissState)this.first;
                final Modifier modifier = (Modifier)this.second;
                final Set set = (Set)this.third;
                final Function1 fifth = (Function1)this.fifth;
                final Function3 fourth = (Function3)this.fourth;
                final Function3 sixth = (Function3)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return SwipeToDismissKt.f(dismissState, modifier, set, fifth, fourth, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
            // Unlike the other branches, firstInt is passed before the object slots and secondInt
            // after them, matching the selector 5 constructor's parameter positions.
            case 5: {
                final Function2 first = (Function2)this.first;
                final Function3 second = (Function3)this.second;
                final Function2 third = (Function2)this.third;
                final Function2 fourth = (Function2)this.fourth;
                final WindowInsets windowInsets = (WindowInsets)this.fifth;
                final Function2 sixth = (Function2)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return ScaffoldKt.a(this.firstInt, first, second, third, fourth, windowInsets, sixth, this.secondInt, composer, intValue);
            }
            // Selector 4 has no typed constructor; here sixth carries the Modifier rather than
            // second.
            case 4: {
                final String first = (String)this.first;
                final String second = (String)this.second;
                final String third = (String)this.third;
                final Function0 fourth = (Function0)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Modifier modifier = (Modifier)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return LinkedStoresOnboardingScreenKt.z(first, second, third, fourth, fifth, modifier, this.firstInt, this.secondInt, composer, intValue);
            }
            case 3: {
                final String first = (String)this.first;
                final String second = (String)this.second;
                final Function0 fourth = (Function0)this.fourth;
                final String third = (String)this.third;
                final String fifth = (String)this.fifth;
                final Function0 sixth = (Function0)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return InfoPopupDialogKt.d(first, second, fourth, third, fifth, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
            case 2: {
                final EditPageDurationScreenState editPageDurationScreenState = (EditPageDurationScreenState)this.first;
                final Modifier modifier = (Modifier)this.second;
                final Function1 fifth = (Function1)this.fifth;
                final Function0 fourth = (Function0)this.fourth;
                final Function0 third = (Function0)this.third;
                final Function0 sixth = (Function0)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return EditPageDurationBottomSheetLayoutKt.c(editPageDurationScreenState, modifier, fifth, fourth, third, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
            // Selector 1 also comes only through a generic constructor; the two Painter values sit
            // in third and fifth and are passed next to each other.
            case 1: {
                final String first = (String)this.first;
                final Modifier modifier = (Modifier)this.second;
                final Painter thirdPainter = (Painter)this.third;
                final Painter fifthPainter = (Painter)this.fifth;
                final Function0 fourth = (Function0)this.fourth;
                final Function0 sixth = (Function0)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return BottomSheetFooterKt.c(first, modifier, thirdPainter, fifthPainter, fourth, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
            // Selector 0 expects two view models and a BioSite in the first three slots, followed
            // by one Function0 and two Function1 callbacks.
            case 0: {
                final BioSiteAnalyticsViewModel bioSiteAnalyticsViewModel = (BioSiteAnalyticsViewModel)this.first;
                final BioSiteViewModel bioSiteViewModel = (BioSiteViewModel)this.second;
                final BioSite bioSite = (BioSite)this.third;
                final Function0 fourth = (Function0)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Function1 sixth = (Function1)this.sixth;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                return BioSiteAnalyticsScreenRouterKt.k(bioSiteAnalyticsViewModel, bioSiteViewModel, bioSite, fourth, fifth, sixth, this.firstInt, this.secondInt, composer, intValue);
            }
        }
    }
}

/*
 * Records every argument of a pager composable call and replays them when invoked with a Composer
 * and an Integer, returning the result of one of two PagerKt functions. Both branches pass the
 * same eighteen stored values in the same order. They differ only in the target function and in
 * how the shared alignment field is cast. Variant 0 casts alignment to Alignment.Horizontal and
 * every other variant casts it to Alignment.Vertical, so whoever creates the instance must pair
 * the variant with the matching alignment type.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContentInvoker implements Function2 {
    public final int variant;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    /**
     * Forwarded unchanged; this class places no bound on the count.
     */
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    /**
     * Typed as Object because the two variants need different alignment types. The cast happens in
     * invoke, so a wrong type fails only then, with ClassCastException.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    /**
     * Four-argument page content function, forwarded untouched.
     */
    public final Function4 pageContent;
    /**
     * These three integer flags are forwarded in the order changed, changedHigh, defaults, ahead
     * of the composer and the Integer passed to invoke.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * Nineteen parameters with the variant last. Neighbouring parameters of the same type are not
     * distinguished, so swapping userScrollEnabled with reverseLayout, or changed with defaults,
     * compiles but changes behaviour.
     */
    public PagerContentInvoker(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior targetedFlingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 function1, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, Function4 function4, int changed, int changedHigh, int defaults, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = function1;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = function4;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObject) {
        int i = this.variant;
        // Read once and cast inside the branch, because the expected alignment type depends on the
        // variant.
        Object alignment = this.alignment;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return PagerKt.i(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, (Alignment.Horizontal) alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.pageContent, this.changed, this.changedHigh, this.defaults, composer, intValue);
            }
            // Reached for every variant except 0, such as 1 or 7, and each of those needs a
            // Vertical alignment.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return PagerKt.f(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, (Alignment.Vertical) alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.pageContent, this.changed, this.changedHigh, this.defaults, composer, intValue);
            }
        }
    }
}

package unnamed;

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

/**
 * Stores every argument of one pager call so the same call can be made again with a new Composer.
 * Id 0 calls PagerKt.c, any other id PagerKt.a.
 */
public final class PagerContentFunction implements Function2 {
    public final int id;
    public final float pageSpacing;
    /**
     * Held as Object because its type depends on id: Alignment.Horizontal for 0,
     * Alignment.Vertical otherwise. A mismatched pair is accepted here and fails only on the cast
     * in invoke.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    public final int changed;
    public final int changedHigh;
    public final PagerState pagerState;
    public final int defaults;
    public final Modifier modifier;
    public final PaddingValues paddingValues;
    public final PageSize pageSize;
    public final int beyondViewportPageCount;

    /**
     * Parameter order differs from field declaration order. Several ints (beyondViewportPageCount,
     * changed, changedHigh, defaults) and both booleans share types, so swapped arguments compile
     * silently.
     */
    public PagerContentFunction(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 pageContent, int changed, int changedHigh, int defaults, int id) {
        this.id = id;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.id) {
            // changed, changedHigh and defaults are forwarded as captured. Only changedValue
            // reflects the current call.
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                return PagerKt.c(this.pagerState, this.modifier, this.paddingValues, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, horizontal, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changed, this.changedHigh, this.defaults, composer, intValue);
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Integer) changedValue).intValue();
                return PagerKt.a(this.pagerState, this.modifier, this.paddingValues, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, vertical, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changed, this.changedHigh, this.defaults, composer2, intValue2);
        }
    }
}

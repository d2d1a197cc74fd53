/*
 * Captures the whole context of a pager measure pass, so a per-page function can be handed to code
 * that supplies only a page index. invoke() unboxes the Integer argument and calls
 * PagerMeasureKt.b or PagerMeasureKt.d with the ten captured values followed by that index. The
 * fields are fixed at construction, so every page measured through one instance shares the same
 * scope, constraints, item provider, orientation, alignments, available size and page map.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int mode;
    public final LazyLayoutMeasureScope measureScope;
    /**
     * Constraints packed into a long and passed through unchanged.
     */
    public final long constraints;
    public final PagerLazyLayoutItemProvider itemProvider;
    /**
     * Also a packed long, passed fourth, between the item provider and the orientation.
     */
    public final long offset;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalArrangement;
    public final boolean reverseLayout;
    public final int pageAvailableSize;
    /**
     * Held by reference, so the same map object reaches every call and is shared with whoever
     * created this instance.
     */
    public final MutableIntObjectMap pageSizes;

    public PagerMeasureLambda(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.mode = i2;
        this.measureScope = lazyLayoutMeasureScope;
        this.constraints = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.offset = j2;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.reverseLayout = z;
        this.pageAvailableSize = i;
        this.pageSizes = mutableIntObjectMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // A null or non-Integer argument fails here, before either measure function runs.
        int intValue = ((Integer) obj).intValue();
        // Mode 0 calls b; any other value calls d.
        switch (i) {
            case 0:
                return PagerMeasureKt.b(this.measureScope, this.constraints, this.itemProvider, this.offset, this.orientation, this.horizontalAlignment, this.verticalArrangement, this.reverseLayout, this.pageAvailableSize, this.pageSizes, intValue);
            default:
                return PagerMeasureKt.d(this.measureScope, this.constraints, this.itemProvider, this.offset, this.orientation, this.horizontalAlignment, this.verticalArrangement, this.reverseLayout, this.pageAvailableSize, this.pageSizes, intValue);
        }
    }
}

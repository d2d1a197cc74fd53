/*
 * Defers a call that takes a cache window plus a first visible item index and scroll offset, and
 * returns the result of LazyGridStateKt.a or LazyListStateKt.b when invoked. All three values are
 * fixed at construction and passed unchanged on each invoke, so every result is built from the
 * same starting position.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyCacheWindowSupplier implements Function0 {
    // 0 forwards to the grid state, anything else to the list state.
    public final int kind;
    public final LazyLayoutCacheWindow cacheWindow;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    /**
     * The index and offset are stored as given; no range check is done here.
     */
    public LazyCacheWindowSupplier(LazyLayoutCacheWindow cacheWindow, int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int kind) {
        this.kind = kind;
        this.cacheWindow = cacheWindow;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LazyGridStateKt.a(this.cacheWindow, this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
            default:
                return LazyListStateKt.b(this.cacheWindow, this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
        }
    }
}

/*
 * Binds a LazyLayoutCacheWindow so that a later call with a List supplies the remaining argument.
 * Mode 0 routes the pair to the grid companion's d, and any other mode routes it to the list
 * companion's b.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Function1 whose mode selects the grid or the list variant for the captured cache window.
public final class LazyLayoutPrefetchFunction implements Function1 {
    public final int mode;
    public final LazyLayoutCacheWindow cacheWindow;

    public LazyLayoutPrefetchFunction(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i) {
        this.mode = i;
        this.cacheWindow = lazyLayoutCacheWindow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        LazyLayoutCacheWindow lazyLayoutCacheWindow = this.cacheWindow;
        // The argument is cast to List before the switch, so a non-list fails for every mode. The
        // cache window and the list are passed in that order.
        List list = (List) obj;
        switch (i) {
            case 0:
                return ((LazyGridState.Companion) null).d(lazyLayoutCacheWindow, list);
            default:
                return ((LazyListState.Companion) null).b(lazyLayoutCacheWindow, list);
        }
    }
}

/*
 * Binds a target object and, on invoke, passes the argument together with it to a static helper
 * chosen by a kind code. Kinds 1 to 8 treat the argument as an Integer index into lazy list, grid,
 * plane or staggered grid interval content. Kinds 0 and 9 pass it untyped to composer helpers. Any
 * other kind treats it as a NavDestination for the navigation graph implementation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneIntervalContent;

import kotlin.jvm.functions.Function1;

public final class IntervalContentLookup implements Function1 {
    public final int kind;
    /**
     * Passed to every helper without a cast, so the helper for the current kind decides what it
     * must be.
     */
    public final Object target;

    public IntervalContentLookup(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The composer helpers here and in kind 9 take the target first. The interval
                // content helpers take the index first and the target second.
                return GapComposer.e(this.target, argument);
            case 1:
                return LazyGridIntervalContent.f((Integer) argument, this.target);
            case 2:
                return LazyGridIntervalContent.j((Integer) argument, this.target);
            case 3:
                return LazyListIntervalContent.h((Integer) argument, this.target);
            case 4:
                return LazyListIntervalContent.f((Integer) argument, this.target);
            case 5:
                return LazyPlaneIntervalContent.f((Integer) argument, this.target);
            case 6:
                return LazyPlaneIntervalContent.e((Integer) argument, this.target);
            case 7:
                return LazyStaggeredGridIntervalContent.h((Integer) argument, this.target);
            case 8:
                return LazyStaggeredGridIntervalContent.f((Integer) argument, this.target);
            case 9:
                return LinkComposer.c(this.target, argument);
            default:
                return NavGraphImpl.b(this.target, (NavDestination) argument);
        }
    }
}

/*
 * Captures every argument of a lazy staggered grid composable call so it can be replayed later as
 * a (Composer, Integer) function, through LazyStaggeredGridDslKt.f or b. The two constructors
 * differ in the arrangement's type and in where it sits relative to the spacing float, and each
 * sets variant to match. invoke casts the shared arrangement field back to the type its variant
 * implies. The content lambda, the two trailing int fields and the caller's Composer and Integer
 * are passed through as they are.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyStaggeredGridContent implements Function2 {
    // 0 holds a vertical arrangement, 1 a horizontal one.
    public final int variant;
    /**
     * Typed as Object because it holds an Arrangement.Vertical for variant 0 and an
     * Arrangement.Horizontal for variant 1. Only the constructors write it, which keeps the cast
     * in invoke in step with variant.
     */
    public final Object arrangement;
    public final FlingBehavior flingBehavior;
    public final StaggeredGridCells cells;
    public final int defaults;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final float itemSpacing;
    public final boolean userScrollEnabled;
    public final Function1 content;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function1 function1 = this.content;
        float spacing = this.itemSpacing;
        switch (variant) {
            case 0:
                // The argument order mirrors the first constructor, with the arrangement before
                // the spacing. obj2 is passed as a boxed Integer without unboxing, so a null
                // second argument reaches f as null instead of failing here.
                return LazyStaggeredGridDslKt.f(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, spacing, this.flingBehavior, this.userScrollEnabled, function1, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            // Any variant other than 0 lands here. Only the second constructor sets such a value,
            // and it always stores a Horizontal arrangement, so this cast holds for every object
            // these constructors build.
            default:
                return LazyStaggeredGridDslKt.b(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, spacing, (Arrangement.Horizontal) this.arrangement, this.flingBehavior, this.userScrollEnabled, function1, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }

    public LazyStaggeredGridContent(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, float spacing, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 function1, int changed, int defaults) {
        this.variant = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = vertical;
        this.itemSpacing = spacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    public LazyStaggeredGridContent(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean reverseLayout, float spacing, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 function1, int changed, int defaults) {
        this.variant = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.itemSpacing = spacing;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }
}

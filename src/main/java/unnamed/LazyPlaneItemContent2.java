/*
 * Adapts per-index queries over a captured list into a one-argument function. Each call passes the
 * stored Function2, the list and the index to a LazyPlaneScopeKt helper chosen by kind.
 */
package unnamed;

import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScopeKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Static lambdas from LazyPlaneScopeKt, called with an item index
public final class LazyPlaneItemContent2 implements Function1 {
    public final int kind;
    public final Function2 function2;
    /**
     * Holds the reference passed to the constructor, not a copy, so later changes to that list are
     * seen by invoke.
     */
    public final List items;
    
    public LazyPlaneItemContent2(Function2 function2, List items, int kind) {
        this.kind = kind;
        this.function2 = function2;
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object value) {
        // Kind 0 gives layout info, 1 gives the key, and any other value, e.g. 2, gives the
        // content type. The argument must be a boxed Integer index.
        return switch (this.kind) {
            default -> LazyPlaneScopeKt.indexedItemContentType(this.function2, this.items, (int)value);
            case 0 -> LazyPlaneScopeKt.indexedItemLayoutInfo(this.function2, this.items, (int)value);
            case 1 -> LazyPlaneScopeKt.indexedItemKey(this.function2, this.items, (int)value);
        };
    }
}

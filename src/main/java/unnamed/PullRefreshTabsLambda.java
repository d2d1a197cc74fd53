/*
 * Captures the arguments for one of two one-argument callbacks: a graphics-layer block for the
 * pull-to-refresh indicator, or the builder that adds tab items to a lazy list. The constructor
 * used fixes the selector. invoke casts the shared Object fields back and appends the scope it
 * receives as the last argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState;

import kotlin.jvm.functions.Function1;

public final class PullRefreshTabsLambda implements Function1 {
    public final int selector;
    /**
     * Holds a PullToRefreshState for selector 0 and an UnfoldTabsState for selector 1.
     */
    public final Object state;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    /**
     * Despite its name, this holds the indicator Shape for selector 0 and a Function1 for selector
     * 1. The casts in invoke rely on that.
     */
    public final Object shape;

    public PullRefreshTabsLambda(PullToRefreshState state, boolean enabled, float startPadding, float endPadding, Shape shape) {
        this.selector = 0;
        this.state = state;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
    }

    /**
     * Sets selector 1 and stores the function argument in the shape field.
     */
    public PullRefreshTabsLambda(UnfoldTabsState state, Function1 function, boolean enabled, float startPadding, float endPadding) {
        this.selector = 1;
        this.state = state;
        this.shape = function;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Here obj must be a GraphicsLayerScope. In the default branch it must be a
                // LazyListScope.
                return PullToRefreshDefaults.e((PullToRefreshState) this.state, this.enabled, this.startPadding, this.endPadding, (Shape) this.shape, (GraphicsLayerScope) obj);
            default:
                return UnfoldTabsKt.addTabItems((UnfoldTabsState) this.state, (Function1) this.shape, this.enabled, this.startPadding, this.endPadding, (LazyListScope) obj);
        }
    }
}

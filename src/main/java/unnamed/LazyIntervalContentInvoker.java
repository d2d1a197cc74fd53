/*
 * Wraps the per-item content of a lazy grid or list as a three-argument function of scope,
 * composer and flags, capturing the item index at construction. Kind 0 uses the grid interval
 * content and any other kind the list one.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalContentInvoker implements Function3 {
    public final int kind;
    public final Function4 content;
    public final int itemIndex;

    /**
     * Parameter order is content, index, kind: new LazyIntervalContentInvoker(c, 3, 0) renders
     * item 3 through the grid path.
     */
    public LazyIntervalContentInvoker(Function4 function4, int i, int i2) {
        this.kind = i2;
        this.content = function4;
        this.itemIndex = i;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object i) {
        // The scope must match the branch: a grid item scope for kind 0 and a lazy item scope
        // otherwise. The last argument must be a non-null Integer, or the cast or unboxing fails.
        switch (this.kind) {
            case 0:
                {
                    LazyGridItemScope gridScope = (LazyGridItemScope) scope;
                    Composer gridComposer = (Composer) composer;
                    int intValue = (Integer) i;
                    return LazyGridIntervalContent.g(this.content, this.itemIndex, gridScope, gridComposer, intValue);
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer itemComposer = (Composer) composer;
                    int intValue = (Integer) i;
                    return LazyListIntervalContent.e(this.content, this.itemIndex, itemScope, itemComposer, intValue);
                }
        }
    }
}

/*
 * Wraps a three-argument content lambda as a four-argument function for Compose lazy layouts and
 * transform gestures, and picks the library helper by kind. Kinds 0 to 3 read the arguments as an
 * item scope, an item index, a Composer and an int, for grid, list, list scope and staggered grid
 * content. Kinds 4 and above read them as an Offset, a float, an Offset and a float, and go to
 * TransformableStateKt.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentInvoker implements Function4 {
    public final int kind;
    public final Function3 content;

    public LazyItemContentInvoker(Function3 function3, int i) {
        this.kind = i;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Function3 function3 = this.content;
        // Kind 4 goes to b, and every other kind not listed goes to a, including 5 and above and
        // negative values. Each Integer or Float unboxing throws NullPointerException if its
        // argument is null.
        switch (i) {
            case 0:
                return LazyGridIntervalContent.e(function3, (LazyGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return LazyListIntervalContent.g(function3, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return LazyListScope.d(function3, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return LazyStaggeredGridIntervalContent.e(function3, (LazyStaggeredGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                return TransformableStateKt.b(function3, (Offset) obj, ((Float) obj2).floatValue(), (Offset) obj3, ((Float) obj4).floatValue());
            default:
                return TransformableStateKt.a(function3, (Offset) obj, ((Float) obj2).floatValue(), (Offset) obj3, ((Float) obj4).floatValue());
        }
    }
}

/*
 * Defers one static call on two stored ints until invoke, with kind choosing among ten targets:
 * image helpers, a card adapter, lazy list, grid and staggered grid state helpers, and two
 * internal routines. Both ints are passed in stored order. Kinds 0 to 8 pick fixed targets, and
 * any other value, for example 9, -1 or 42, falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

// Runs one of several static calls taking two ints, chosen by kind.
public final class IntPairCall implements Function0 {
    public final int kind;
    public final int firstArg;
    public final int secondArg;

    /**
     * kind comes last here, so new IntPairCall(3, 4, 6) stores 3 and 4 and later runs
     * LazyListStateKt.a(3, 4).
     */
    public IntPairCall(int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BrazeImageUtils.d(firstArg, secondArg);
            case 1: return BrazeImageUtils.j(firstArg, secondArg);
            case 2: return BrazeImageUtils.g(firstArg, secondArg);
            case 3: return ContentCardAdapter.d(firstArg, secondArg);
            case 4: return DefaultInAppMessageViewWrapper$open$2.a(firstArg, secondArg);
            case 5: return LazyGridStateKt.e(firstArg, secondArg);
            case 6: return LazyListStateKt.a(firstArg, secondArg);
            case 7: return LazyStaggeredGridStateKt.a(firstArg, secondArg);
            case 8: return bo.app.n.a(firstArg, secondArg);
            default: return bo.app.xf.b(firstArg, secondArg);
        }
    }
}

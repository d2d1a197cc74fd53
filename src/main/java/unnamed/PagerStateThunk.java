/*
 * Defers a call on one captured PagerState until invoke runs, choosing by variant among six static
 * functions: two in LazyLayoutPagerKt, three on PagerState and one in SduiFanningCarouselViewKt.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PagerStateThunk implements Function0 {
    public final /* synthetic */ PagerState pagerState;
    public final /* synthetic */ int variant;

    /**
     * Arguments are the state first and the variant second. Variant 5, anything higher and any
     * negative value select the carousel branch.
     */
    public /* synthetic */ PagerStateThunk(PagerState pagerState, int i) {
        this.variant = i;
        this.pagerState = pagerState;
    }

    public final Object invoke() {
        int i = this.variant;
        PagerState pagerState = this.pagerState;
        switch (i) {
            case 0:
                return LazyLayoutPagerKt.b(pagerState);
            case 1:
                return LazyLayoutPagerKt.a(pagerState);
            case 2:
                return PagerState.e(pagerState);
            case 3:
                return PagerState.c(pagerState);
            case 4:
                return PagerState.a(pagerState);
            default:
                return SduiFanningCarouselViewKt.currentPageOffset(pagerState);
        }
    }
}

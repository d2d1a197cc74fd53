/*
 * Serves two unrelated three-argument lambdas from one class, with the constructor overload fixing
 * which one. The PagerState overload sets index 0, and invoke then passes the state, the layout
 * direction, the float and three incoming floats to PagerDefaults.a. The List overload sets index
 * 1, and invoke then passes the list, the float, the Function1, the ColumnScope, the Composer and
 * the int to subMenuColumnContent.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagerOrSubMenuLambda implements Function3 {
    public final int caseIndex;
    /**
     * The float given to either constructor. In the pager case it is the third argument to
     * PagerDefaults.a.
     */
    public final float dimension;
    /**
     * Holds the PagerState or the List depending on the constructor. secondary likewise holds the
     * LayoutDirection or the Function1, and invoke casts both back by index.
     */
    public final Object primary;
    public final Object secondary;

    public PagerOrSubMenuLambda(PagerState pagerState, LayoutDirection layoutDirection, float f) {
        this.caseIndex = 0;
        this.primary = pagerState;
        this.secondary = layoutDirection;
        this.dimension = f;
    }

    public PagerOrSubMenuLambda(List list, float f, Function1 function1) {
        this.caseIndex = 1;
        this.primary = list;
        this.dimension = f;
        this.secondary = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return PagerDefaults.a((PagerState) this.primary, (LayoutDirection) this.secondary, this.dimension, ((Float) p0).floatValue(), ((Float) p1).floatValue(), ((Float) p2).floatValue());
            default:
                ColumnScope it = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SubMenuBottomSheetKt.subMenuColumnContent((List) this.primary, this.dimension, (Function1) this.secondary, it, composer, intValue);
        }
    }
}

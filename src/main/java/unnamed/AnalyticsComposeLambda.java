/*
 * Packs the captured values of three different call sites into one Function3, then forwards them
 * with the three call arguments to the static method its variant selects. The constructor overload
 * fixes the variant. The model, flag and callback overload sets 0 and routes to
 * BioSiteAnalyticsScreenKt.d. The two-MutableIntState overload sets 1 and routes to the
 * ExposedDropdownMenuBox scope helper h. The two-String overload sets 2, which reaches the default
 * branch and SduiFanningCarouselViewKt.i. Because first and second hold different types per
 * variant, they are typed Object and cast back in invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnalyticsComposeLambda implements Function3 {
    /**
     * Fixed by which constructor overload was used; callers cannot change it afterwards because
     * the field is final.
     */
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public AnalyticsComposeLambda(String firstText, String secondText, boolean flag) {
        this.variant = 2;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object secondArg, Object thirdArg) {
        // The casts below assume the arguments match the variant. A mismatched receiver or
        // argument throws ClassCastException, and a null thirdArg where an Integer is expected
        // throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return BioSiteAnalyticsScreenKt.d((ClickAnalyticsPeriodUiModel) this.first, this.flag, (Function0) this.second, (LazyItemScope) receiver, (Composer) secondArg, ((Integer) thirdArg).intValue());
            case 1:
                // In variant 1 the third argument is a Constraints rather than an Integer, so
                // nothing is unboxed on this path.
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.h(this.flag, (MutableIntState) this.first, (MutableIntState) this.second, (MeasureScope) receiver, (Measurable) secondArg, (Constraints) thirdArg);
            default:
                return SduiFanningCarouselViewKt.i((String) this.first, (String) this.second, this.flag, (ColumnScope) receiver, (Composer) secondArg, ((Integer) thirdArg).intValue());
        }
    }

    public AnalyticsComposeLambda(ClickAnalyticsPeriodUiModel clickAnalyticsPeriodUiModel, boolean flag, Function0 function0) {
        this.variant = 0;
        this.first = clickAnalyticsPeriodUiModel;
        this.flag = flag;
        this.second = function0;
    }

    public AnalyticsComposeLambda(boolean flag, MutableIntState firstState, MutableIntState secondState) {
        this.variant = 1;
        this.flag = flag;
        this.first = firstState;
        this.second = secondState;
    }
}

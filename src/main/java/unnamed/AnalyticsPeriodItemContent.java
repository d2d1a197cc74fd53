/*
 * Adapts a three-argument function call into one of two static composable helpers and passes along
 * a stored period model and selection flag. The caller supplies the lazy item scope, the composer
 * and the changed-bit integer as untyped arguments. invoke casts them and picks the target by the
 * variant fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;

import kotlin.jvm.functions.Function3;

public final class AnalyticsPeriodItemContent implements Function3 {
    // Selects which composable the call is routed to
    public final int variant;
    public final ClickAnalyticsPeriodUiModel model;
    public final boolean selected;

    /**
     * The variant comes last here, unlike the field order, so new AnalyticsPeriodItemContent(m,
     * true, 0) routes to periodItem.
     */
    public AnalyticsPeriodItemContent(ClickAnalyticsPeriodUiModel clickAnalyticsPeriodUiModel, boolean bl, int n) {
        this.variant = n;
        this.model = clickAnalyticsPeriodUiModel;
        this.selected = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int variant = this.variant;
        LazyItemScope lazyItemScope = (LazyItemScope) object;
        Composer composer = (Composer) object2;
        // Unboxing throws NullPointerException if the third argument is null, and a non-Integer
        // throws ClassCastException.
        int changed = (Integer) object3;
        switch (variant) {
            case 0: {
                return BioSiteAnalyticsScreenKt.periodItem(this.model, this.selected, lazyItemScope, composer, changed);
            }
            // Every variant other than 0, negative values included, reaches periodHeaderItem.
            default: {
                return BioSiteAnalyticsScreenKt.periodHeaderItem(this.model, this.selected, lazyItemScope, composer, changed);
            }
        }
    }
}

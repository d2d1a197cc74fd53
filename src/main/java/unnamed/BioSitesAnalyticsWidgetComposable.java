/*
 * Adapts one of two static widget functions to a two-argument function. The stored state is passed
 * first, then the Composer and Integer received by invoke. The index chosen at construction
 * decides which function runs, and any value other than 0 picks the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetKt;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetState;

import kotlin.jvm.functions.Function2;

// Composable lambda that renders the widget variant selected by index.
public final class BioSitesAnalyticsWidgetComposable implements Function2 {

    public final int index;
    public final BioSitesAnalyticsWidgetState state;

    public BioSitesAnalyticsWidgetComposable(BioSitesAnalyticsWidgetState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            // Both casts throw ClassCastException if a caller passes other types.
            case 0: return BioSitesAnalyticsWidgetKt.bioSitesAnalyticsWidgetPreviewSurface(state, (Composer) p0, (Integer) p1);
            default: return BioSitesAnalyticsWidgetKt.bioSitesAnalyticsWidgetPreviewContent(state, (Composer) p0, (Integer) p1);
        }
    }
}

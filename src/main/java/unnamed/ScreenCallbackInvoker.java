/*
 * Turns a one-argument event into a call that also receives a captured MutableState and callback.
 * Kind 0 handles an analytics period selection, kind 1 a clickable-text layout result, and any
 * other kind a text input change.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;

import kotlin.jvm.functions.Function1;

public final class ScreenCallbackInvoker implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    /**
     * The two-argument form always sets kind 1, the clickable-text branch.
     */
    public ScreenCallbackInvoker(MutableState mutableState, Function1 function1) {
        this.kind = 1;
        this.state = mutableState;
        this.callback = function1;
    }

    /**
     * Callback first, state second, then kind; passing 1 here reaches the same branch as the
     * two-argument constructor.
     */
    public ScreenCallbackInvoker(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BioSiteAnalyticsScreenRouterKt.onPeriodTypeSelected(this.callback, this.state,
                        (ClickAnalyticsPeriod.Type) obj);
            case 1:
                // This helper takes the state before the callback, the reverse of the other two
                // branches.
                return ClickableTextKt.c(this.state, this.callback, (TextLayoutResult) obj);
            default:
                return OfferingImporterScreenKt.onInputChanged(this.callback, this.state, (String) obj);
        }
    }
}

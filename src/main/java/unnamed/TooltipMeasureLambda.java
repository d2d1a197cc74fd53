/*
 * A one-argument function bound to a TooltipScope. Given a MeasureScope, it returns the result of
 * TooltipKt.e for kind 0 or TooltipKt.b for any other kind.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class TooltipMeasureLambda implements Function1 {
    public final int $kind;
    public final TooltipScope scope;

    public TooltipMeasureLambda(TooltipScope tooltipScope, int i) {
        super();
        this.$kind = i;
        this.scope = tooltipScope;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.$kind;
        // The cast runs before the switch, so an argument that is not a MeasureScope fails for
        // every kind.
        MeasureScope measureScope = (MeasureScope) object;
        switch (i) {
            case 0: {
                return TooltipKt.e(this.scope, measureScope);
            }
            default: {
                return TooltipKt.b(this.scope, measureScope);
            }
        }
    }
}

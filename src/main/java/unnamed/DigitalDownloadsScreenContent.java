/*
 * Three-argument Kotlin function that binds a DigitalDownloadsScreenState and a Function1
 * callback. When invoked with a ColumnScope, a Composer and an Integer, it passes the bound pair
 * and these arguments to one of two DigitalDownloadsScreenKt functions. The variant fixed at
 * construction picks which one; 0 selects renderDownloadsColumnContent and any other value selects
 * renderDownloadsColumnAlt.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DigitalDownloadsScreenContent implements Function3 {
    public final int variant;
    public final DigitalDownloadsScreenState state;
    /**
     * Passed through unchanged to whichever renderer runs; this class never calls it itself.
     */
    public final Function1 callback;

    public DigitalDownloadsScreenContent(DigitalDownloadsScreenState digitalDownloadsScreenState, Function1 function1, int i) {
        this.variant = i;
        this.state = digitalDownloadsScreenState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return DigitalDownloadsScreenKt.renderDownloadsColumnContent(this.state, this.callback, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return DigitalDownloadsScreenKt.renderDownloadsColumnAlt(this.state, this.callback, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}

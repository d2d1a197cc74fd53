/*
 * Wraps one Kotlin Function1 and exposes it through three callback interfaces: an alignment-line
 * provider, a double-to-double color-space function and a Braze value callback. Each interface
 * method passes the function to a static helper. The kind field picks that helper for the first
 * two methods, and the third ignores it.
 */
package unnamed;

import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DispatchingCallback implements AlignmentLineProviderBlock, DoubleFunction, IValueCallback {
    // Selects which target the shared callback forwards to
    public final int kind;
    public final Function1 function;

    public DispatchingCallback(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final /* synthetic */ int calculateAlignmentLinePosition(final Measured measured) {
        // Kinds 0, 1 and 2 pick the column, flex box and flex item helpers; any other value,
        // including the 3 to 5 used by invoke, reaches RowScopeInstance.
        switch (this.kind) {
            case 0:
                return ColumnScopeInstance.a(this.function, measured);
            case 1:
                return ResolvedFlexBoxConfig.a(this.function, measured);
            case 2:
                return ResolvedFlexItemInfo.a(this.function, measured);
            default:
                return RowScopeInstance.a(this.function, measured);
        }
    }

    @Override
    public final /* synthetic */ double invoke(final double n) {
        // Only kinds 3, 4 and 5 match here; kinds 0 to 2 and all others go to Rgb.g, so an
        // instance built for alignment lines still returns a value if used as a DoubleFunction.
        switch (this.kind) {
            case 3:
                return Rgb.h(this.function, n);
            case 4:
                return Rgb.e(this.function, n);
            case 5:
                return Rgb.b(this.function, n);
            default:
                return Rgb.g(this.function, n);
        }
    }

    @Override
    public final /* synthetic */ void onSuccess(final Object o) {
        // Does not read kind: every instance passes the function and the callback value, cast to
        // BrazeUser, to the companion helper.
        UserJavascriptInterfaceBase.Companion.a(this.function, (BrazeUser)o);
    }
}

/*
 * A stateless Style whose applyStyle passes the given StyleScope straight to a static
 * ResolvedStyleKt helper, with nothing captured.
 */
package unnamed;

import androidx.compose.foundation.style.ResolvedStyleKt;
import androidx.compose.foundation.style.Style;
import androidx.compose.foundation.style.StyleScope;

public final /* synthetic */ class ResolvedStyleApplier implements Style {
    @Override
    public final void applyStyle(final StyleScope styleScope) {
        ResolvedStyleKt.a(styleScope);
    }
}

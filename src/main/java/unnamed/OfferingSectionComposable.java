/*
 * Binds an offering-section editor state to a three-argument composable lambda whose first
 * argument is a scope, and the scope's type depends on kind. Kind 0 casts it to LazyItemScope and
 * passes it to callEmptyOfferings; any other kind casts it to TabIndicatorScope for
 * callSecondaryIndicator.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState;

import kotlin.jvm.functions.Function3;

public final class OfferingSectionComposable implements Function3 {
    public final int kind;
    public final OfferingSectionEditorScreenState state;

    public OfferingSectionComposable(OfferingSectionEditorScreenState offeringSectionEditorScreenState, int kind) {
        this.kind = kind;
        this.state = offeringSectionEditorScreenState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        int i = this.kind;
        OfferingSectionEditorScreenState offeringSectionEditorScreenState = this.state;
        switch (i) {
            case 0:
                // The changed argument is only cast to Integer, not unboxed, so a null is
                // forwarded rather than failing here; a scope of the wrong type throws
                // ClassCastException.
                return OfferingSectionEditorScreenKt.callEmptyOfferings(offeringSectionEditorScreenState, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            default:
                return OfferingSectionEditorScreenKt.callSecondaryIndicator(offeringSectionEditorScreenState, (TabIndicatorScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}

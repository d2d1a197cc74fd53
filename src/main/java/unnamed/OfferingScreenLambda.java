package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;

import kotlin.jvm.functions.Function3;

public final class OfferingScreenLambda implements Function3 {
    public final int kind;
    /**
     * 0 selects the importer footer; any other value selects the editor indicator.
     */
    public final Modifier modifier;

    public OfferingScreenLambda(Modifier modifier, int i) {
        this.kind = i;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument arrives boxed and is unboxed here, so a null throws
        // NullPointerException.
        int intValue = ((Integer) obj3).intValue();
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                return OfferingImporterScreenKt.showProductsLoadingFooter(modifier, lazyItemScope, composer, intValue);
            default:
                return OfferingSectionEditorScreenKt.callLoadingIndicator(modifier, lazyItemScope, composer, intValue);
        }
    }
}

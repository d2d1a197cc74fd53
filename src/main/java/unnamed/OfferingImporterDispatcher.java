/*
 * Sends a single UI event value to a handler on the captured OfferingImporterViewModel. The
 * handler is chosen by kind, and every handler gets the view model first and the event value
 * second.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda bound to a view model; kind selects the target it forwards to.
public final class OfferingImporterDispatcher implements Function1 {
    /**
     * Shared by every kind. It is set once in the constructor and passed to whichever handler
     * runs.
     */
    public final OfferingImporterViewModel viewModel;
    public final int kind;

    public OfferingImporterDispatcher(OfferingImporterViewModel offeringImporterViewModel, int i) {
        this.kind = i;
        this.viewModel = offeringImporterViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 expect a Set, kinds 3 and the default expect a String, and kind 1 expects
        // a LinkedStore. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Only kind 0 reaches LinkedOfferingListScreenKt. All the other kinds use
                // OfferingImporterScreenKt.
                return LinkedOfferingListScreenKt.onSelectedOfferingsChanged(this.viewModel, (Set) obj);
            case 1:
                return OfferingImporterScreenKt.onLinkedStoreSelected(this.viewModel, (LinkedStore) obj);
            case 2:
                return OfferingImporterScreenKt.onOfferingsSelected(this.viewModel, (Set) obj);
            case 3:
                return OfferingImporterScreenKt.onSearchQueryChanged(this.viewModel, (String) obj);
            default:
                return OfferingImporterScreenKt.onStoreUrlChanged(this.viewModel, (String) obj);
        }
    }
}

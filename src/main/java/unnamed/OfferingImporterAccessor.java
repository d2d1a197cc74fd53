/*
 * Turns an OfferingImporterViewModel into a Function0 that triggers one of two search bar toggles
 * when invoked.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;

import kotlin.jvm.functions.Function0;

public final class OfferingImporterAccessor implements Function0 {
    /**
     * Value 0 runs toggleSearchBarVisibility; every other value runs toggleSearchBarFromToolbar.
     */
    public final int variant;
    public final OfferingImporterViewModel viewModel;

    public OfferingImporterAccessor(OfferingImporterViewModel offeringImporterViewModel, int i) {
        this.variant = i;
        this.viewModel = offeringImporterViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        OfferingImporterViewModel offeringImporterViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The toggle's return value is handed back from invoke unchanged, and the view
                // model is the only input.
                return OfferingImporterScreenKt.toggleSearchBarVisibility(offeringImporterViewModel);
            default:
                return OfferingImporterScreenKt.toggleSearchBarFromToolbar(offeringImporterViewModel);
        }
    }
}

/*
 * Turns a BioSiteErrorDialog into a no-argument callback. Its result is whatever the chosen static
 * method returns: g when variant is 0, h otherwise.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog;

import kotlin.jvm.functions.Function0;

public final class BioSiteErrorDialogAction implements Function0 {
    // Selects which dialog callback runs.
    public final int variant;
    public final BioSiteErrorDialog dialog;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        BioSiteErrorDialog bioSiteErrorDialog = this.dialog;
        // Only 0 is tested explicitly, so variants 1, 2 and -1 all reach h.
        switch (variant) {
            case 0:
                return BioSiteErrorDialog.g(bioSiteErrorDialog);
            default:
                return BioSiteErrorDialog.h(bioSiteErrorDialog);
        }
    }

    public BioSiteErrorDialogAction(BioSiteErrorDialog bioSiteErrorDialog, int variant) {
        this.variant = variant;
        this.dialog = bioSiteErrorDialog;
    }
}

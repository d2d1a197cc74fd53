/*
 * Lets one BioSiteFragment supply a single Function1 to two different consumers. Variant 0 expects
 * a BottomSheetHost and any other variant a NavigationHeaderState, and invoke forwards the
 * argument with the fragment to the matching static method of BioSiteFragment.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;

import kotlin.jvm.functions.Function1;

public final class BioSiteLambda implements Function1 {
    public final int variant;
    public final BioSiteFragment fragment;

    public BioSiteLambda(BioSiteFragment bioSiteFragment, int i) {
        this.variant = i;
        this.fragment = bioSiteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        BioSiteFragment bioSiteFragment = this.fragment;
        // The argument is cast to the type of the chosen branch, so the wrong type for the variant
        // throws ClassCastException.
        switch (i) {
            case 0:
                return BioSiteFragment.b(bioSiteFragment, (BottomSheetHost) obj);
            default:
                return BioSiteFragment.e(bioSiteFragment, (NavigationHeaderState) obj);
        }
    }
}

/*
 * Captures a two-argument callback and a BioSite. A later no-argument invoke hands both to one of
 * two screen helpers, so everything it needs is fixed at construction.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt;
import com.torlavio.unfold.biosite.presentation.standalone.BioSiteAppPullRefreshTabContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SiteContentSupplier implements Function0 {
    /**
     * 0 routes to the pull-refresh tab content helper and any other value to the home screen
     * helper. Both helpers receive the callback first and the site second.
     */
    public final int kind;
    public final Function2 callback;
    public final BioSite bioSite;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BioSiteAppPullRefreshTabContentKt.onSiteClick(this.callback, this.bioSite);
            default:
                return BioSiteHomeScreenKt.onBioSiteIdAndUrl(this.callback, this.bioSite);
        }
    }

    public SiteContentSupplier(Function2 function2, BioSite bioSite, int i) {
        this.kind = i;
        this.callback = function2;
        this.bioSite = bioSite;
    }
}

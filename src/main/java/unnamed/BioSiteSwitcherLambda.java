/*
 * Wraps one BioSite and a stored int so that one of three BioSiteSwitcherKt composables can be
 * re-run as a Function2 taking a Composer and an Integer. Variant 0 picks recomposeSiteItem, 1
 * picks recomposeSelectedSite, and any other value picks recomposeSiteAvatar.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSwitcherKt;

import kotlin.jvm.functions.Function2;

public final class BioSiteSwitcherLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final BioSite bioSite;
    public final int changed;

    /**
     * The int after bioSite becomes changed and the last int becomes the variant. So new
     * BioSiteSwitcherLambda(site, 5, 1) stores changed=5 and calls recomposeSelectedSite.
     */
    public BioSiteSwitcherLambda(BioSite bioSite, int i, int i2) {
        this.variant = i2;
        this.bioSite = bioSite;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        BioSite bioSite = this.bioSite;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BioSiteSwitcherKt.recomposeSiteItem(bioSite, i2, composer, intValue);
            case 1:
                return BioSiteSwitcherKt.recomposeSelectedSite(bioSite, i2, composer, intValue);
            default:
                return BioSiteSwitcherKt.recomposeSiteAvatar(bioSite, i2, composer, intValue);
        }
    }
}

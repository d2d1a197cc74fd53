/*
 * Wraps a BioSite as a two-argument function taking a Composer and a boxed Integer. Invoke passes
 * the site, the composer and the unboxed int to one of three static functions, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSelectorOverflowMenuKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSwitcherKt;

import kotlin.jvm.functions.Function2;

public final class BioSiteSelectorComposable implements Function2 {

    public final BioSite site;
    public final int kind;

    public BioSiteSelectorComposable(BioSite site, int i) {
        this.kind = i;
        this.site = site;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        // Kinds 0 and 1 go to BioSiteSelectorOverflowMenuKt (c and e). Every other value, for
        // example 2 or 7, goes to BioSiteSwitcherKt.b.
        return switch (i) {
            case 0 ->
                BioSiteSelectorOverflowMenuKt.c(this.site, (Composer) composer, ((Integer) changed).intValue());
            case 1 ->
                BioSiteSelectorOverflowMenuKt.e(this.site, (Composer) composer, ((Integer) changed).intValue());
            default -> BioSiteSwitcherKt.b(this.site, (Composer) composer, ((Integer) changed).intValue());
        };
    }
}

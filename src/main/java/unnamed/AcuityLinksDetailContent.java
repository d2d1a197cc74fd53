/*
 * Wraps an AcuityLinksDetailFragment as a two-argument Kotlin function that takes a Composer and
 * an Integer. Each call goes to one of two static fragment methods, picked by the variant fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailFragment;

import kotlin.jvm.functions.Function2;

public final class AcuityLinksDetailContent implements Function2 {
    /**
     * Fixed selector: 0 routes to themedContent, and every other value, for example 1 or -3,
     * routes to screenContent.
     */
    public final int variant;
    public final AcuityLinksDetailFragment fragment;

    public AcuityLinksDetailContent(AcuityLinksDetailFragment acuityLinksDetailFragment, int i) {
        this.variant = i;
        this.fragment = acuityLinksDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AcuityLinksDetailFragment.themedContent(this.fragment, (Composer) obj, (Integer) obj2);
            default:
                return AcuityLinksDetailFragment.screenContent(this.fragment, (Composer) obj, (Integer) obj2);
        }
    }
}

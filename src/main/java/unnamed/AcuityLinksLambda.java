/*
 * Holds a fragment and a variant as a two-argument function that a composable host calls with a
 * Composer and an int. Both values are forwarded, together with the fragment, to one of two static
 * content methods on the fragment class.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListFragment;

import kotlin.jvm.functions.Function2;

public final class AcuityLinksLambda implements Function2 {
    public final int variant;

    public final AcuityLinksListFragment fragment;

    public AcuityLinksLambda(AcuityLinksListFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final AcuityLinksListFragment fragment = this.fragment;
        final Composer composer = (Composer) p1;
        // The second argument is unboxed to int before the switch, so a null or non-Integer value
        // fails before either content method runs.
        final int n2 = (int) p2;
        switch (this.variant) {
            case 0:
                return AcuityLinksListFragment.acuityLinksScreenContent(fragment, composer, n2);
            default:
                return AcuityLinksListFragment.acuityLinksListContent(fragment, composer, n2);
        }
    }
}

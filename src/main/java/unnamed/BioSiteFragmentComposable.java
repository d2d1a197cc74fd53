/*
 * Composable lambda that captures one fragment and, when invoked with a Composer and an int,
 * passes all three to one of the fragment class's static compose functions, picked by the fixed
 * variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of the fragment's contents, chosen by variant.
 */
public final class BioSiteFragmentComposable implements Function2 {

    public final int variant;
    public final BioSiteFragment fragment;

    public BioSiteFragmentComposable(BioSiteFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both casts run before the switch, so a wrong argument type fails the same way for every
        // variant; variant 0 is home, 1 parent container info, anything else themed content.
        Composer composer = (Composer) composerValue;
        int changed = (int) changedValue;
        switch (variant) {
            case 0:
                return BioSiteFragment.composeHomeScreen(fragment, composer, changed);
            case 1:
                return BioSiteFragment.composeParentContainerInfo(fragment, composer, changed);
            default:
                return BioSiteFragment.composeThemedContent(fragment, composer, changed);
        }
    }
}

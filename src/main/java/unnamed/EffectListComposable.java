/*
 * Lets an EffectListFragment give Compose a two-argument function over the Composer and an int.
 * The selector chooses between rendering the fragment's page layout (0) and its themed content
 * (any other value).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.fragments.filter.EffectListFragment;

import kotlin.jvm.functions.Function2;

public final class EffectListComposable implements Function2 {
    public final int classId;
    public final EffectListFragment fragment;

    public EffectListComposable(EffectListFragment effectListFragment, int i) {
        this.classId = i;
        this.fragment = effectListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so both branches receive the same primitive, and a null
        // second argument fails before any composable runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return EffectListFragment.composePageLayout(this.fragment, composer, intValue);
            default:
                return EffectListFragment.composeThemedContent(this.fragment, composer, intValue);
        }
    }
}

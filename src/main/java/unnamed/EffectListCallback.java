/*
 * Dispatches one argument from the effect list to one of three static EffectListFragment handlers,
 * chosen by a selector fixed at construction, and returns the handler's result.
 */
package unnamed;

import com.torlavio.unfold.fragments.filter.EffectItemState;
import com.torlavio.unfold.fragments.filter.EffectListFragment;
import com.torlavio.unfold.fragments.filter.EffectPresetItemState;

import kotlin.jvm.functions.Function1;

public final class EffectListCallback implements Function1 {
    /**
     * A value of 0 expects an EffectItemState and 1 an EffectPresetItemState. Any other value is
     * treated as an intensity change.
     */
    public final int selector;
    public final EffectListFragment fragment;

    public EffectListCallback(EffectListFragment effectListFragment, int i) {
        this.selector = i;
        this.fragment = effectListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        EffectListFragment effectListFragment = this.fragment;
        switch (i) {
            case 0:
                return EffectListFragment.onEffectSelected(effectListFragment, (EffectItemState) obj);
            case 1:
                return EffectListFragment.onPresetSelected(effectListFragment, (EffectPresetItemState) obj);
            default:
                // The argument must be a boxed Float. A null passes the cast and reaches the
                // handler as null, and any other type throws ClassCastException.
                return EffectListFragment.onIntensityChanged(effectListFragment, (Float) obj);
        }
    }
}

/*
 * Wraps a LayoutItemFragment as a no-argument callback that forwards it to one of three static
 * LayoutItemFragment methods and returns that method's result.
 */
package unnamed;

import com.torlavio.unfold.fragments.LayoutItemFragment;

import kotlin.jvm.functions.Function0;

public final class LayoutItemFragmentAction implements Function0 {
    // Selects which fragment callback runs.
    public final int variant;
    public final LayoutItemFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        LayoutItemFragment layoutItemFragment = this.fragment;
        // Variant 0 calls J and 1 calls Q. Every other value, including 2 and negatives, calls S.
        switch (variant) {
            case 0:
                return LayoutItemFragment.J(layoutItemFragment);
            case 1:
                return LayoutItemFragment.Q(layoutItemFragment);
            default:
                return LayoutItemFragment.S(layoutItemFragment);
        }
    }

    public LayoutItemFragmentAction(LayoutItemFragment layoutItemFragment, int variant) {
        this.variant = variant;
        this.fragment = layoutItemFragment;
    }
}

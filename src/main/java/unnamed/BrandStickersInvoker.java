/*
 * Wraps a BrandStickersFragment as a no-argument callback, and the fixed index given at
 * construction picks which of two fragment providers invoke returns, so one class can stand in for
 * either provider.
 */
package unnamed;

import com.torlavio.unfold.ui.pro.category.BrandStickersFragment;

import kotlin.jvm.functions.Function0;

public final class BrandStickersInvoker implements Function0 {
    public final int index;
    public final BrandStickersFragment fragment;

    public BrandStickersInvoker(BrandStickersFragment brandStickersFragment, int index) {
        this.index = index;
        this.fragment = brandStickersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 yields the primary provider, and every other value, not just 1, falls through to
        // the secondary provider.
        int index = this.index;
        BrandStickersFragment brandStickersFragment = this.fragment;
        switch (index) {
            case 0:
                return BrandStickersFragment.primaryProvider(brandStickersFragment);
            default:
                return BrandStickersFragment.secondaryProvider(brandStickersFragment);
        }
    }
}

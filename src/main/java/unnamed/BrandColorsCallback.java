/*
 * Wraps a BrandColorsFragment in a no-argument callback. When invoked, it calls the fragment's
 * static primaryCallback for kind 0 and secondaryCallback for any other kind, and returns that
 * method's result.
 */
package unnamed;

import com.torlavio.unfold.ui.pro.category.BrandColorsFragment;

import kotlin.jvm.functions.Function0;

public final class BrandColorsCallback implements Function0 {
    public final int kind;
    public final BrandColorsFragment fragment;

    public BrandColorsCallback(BrandColorsFragment brandColorsFragment, int i) {
        this.kind = i;
        this.fragment = brandColorsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BrandColorsFragment brandColorsFragment = this.fragment;
        // Negative kinds and kinds above 1 also take the secondary path.
        switch (i) {
            case 0:
                return BrandColorsFragment.primaryCallback(brandColorsFragment);
            default:
                return BrandColorsFragment.secondaryCallback(brandColorsFragment);
        }
    }
}

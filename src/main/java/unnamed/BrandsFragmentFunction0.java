/*
 * Acts as a no-argument Function0 tied to one BrandsStickerListFragment, and returns either its
 * sticker adapter or its view-model factory. The choice depends on the kind set when the object
 * was built.
 */
package unnamed;

import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to the fragment; kind selects the target it forwards to.
public final class BrandsFragmentFunction0 implements Function0 {
    public final BrandsStickerListFragment fragment;
    public final int kind;

    public BrandsFragmentFunction0(BrandsStickerListFragment brandsStickerListFragment, int i) {
        this.kind = i;
        this.fragment = brandsStickerListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 builds the adapter. Every other kind returns the factory, so a wrong kind
        // gives back an object of the wrong type, and no error is thrown here.
        switch (this.kind) {
            case 0:
                return BrandsStickerListFragment.createStickerAdapter(this.fragment);
            default:
                return BrandsStickerListFragment.createViewModelFactory(this.fragment);
        }
    }
}

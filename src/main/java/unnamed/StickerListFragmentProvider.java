/*
 * Deferred factory for a sticker list fragment. When invoked, it returns the result of
 * createAdapter, readArguments or createViewModel for the stored fragment, depending on the
 * variant.
 */
package unnamed;

import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;

import kotlin.jvm.functions.Function0;

public final class StickerListFragmentProvider implements Function0 {
    // Selects which value is provided
    public final int variant;
    public final UnfoldStickerListFragment fragment;

    public StickerListFragmentProvider(UnfoldStickerListFragment fragment, int n) {
        this.variant = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnfoldStickerListFragment fragment = this.fragment;
        // Nothing is cached here, so each invoke calls the static helper again and the result
        // reflects the fragment's state at that moment.
        switch (variant) {
            case 0: {
                return UnfoldStickerListFragment.createAdapter(fragment);
            }
            case 1: {
                return UnfoldStickerListFragment.readArguments(fragment);
            }
            // Variant 2 and any value other than 0 or 1 reach createViewModel.
            default: {
                return UnfoldStickerListFragment.createViewModel(fragment);
            }
        }
    }
}

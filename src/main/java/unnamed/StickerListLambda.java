/*
 * Supplies one Function1 to two consumers of an UnfoldStickerListFragment. Variant 0 treats the
 * argument as a String and calls j, and any other variant treats it as a ViewCommand and calls i;
 * each call passes the fragment first.
 */
package unnamed;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;

import kotlin.jvm.functions.Function1;

public final class StickerListLambda implements Function1 {
    public final int variant;
    public final UnfoldStickerListFragment fragment;

    public StickerListLambda(UnfoldStickerListFragment unfoldStickerListFragment, int i) {
        this.variant = i;
        this.fragment = unfoldStickerListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnfoldStickerListFragment unfoldStickerListFragment = this.fragment;
        // The cast depends on the variant, so giving a ViewCommand to variant 0 throws
        // ClassCastException.
        switch (i) {
            case 0:
                return UnfoldStickerListFragment.j(unfoldStickerListFragment, (String) obj);
            default:
                return UnfoldStickerListFragment.i(unfoldStickerListFragment, (ViewCommand) obj);
        }
    }
}

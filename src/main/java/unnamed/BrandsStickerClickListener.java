/*
 * One click listener class serves two handlers on a BrandsStickerListFragment. The type fixed at
 * construction decides, on every click, whether handleClick or handleSecondaryClick receives the
 * fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;

public final class BrandsStickerClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BrandsStickerListFragment fragment;

    public /* synthetic */ BrandsStickerClickListener(BrandsStickerListFragment brandsStickerListFragment, int i) {
        this.type = i;
        this.fragment = brandsStickerListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects handleClick; every other value, negative ones included, falls through to
        // handleSecondaryClick.
        switch (this.type) {
            case 0:
                BrandsStickerListFragment.handleClick(fragment, view);
                break;
            default:
                BrandsStickerListFragment.handleSecondaryClick(fragment, view);
                break;
        }
    }
}

/*
 * Radio-group listener shared by five screens. The target object and mode are fixed at
 * construction, and each checked change is forwarded, with the group and the new checked id, to
 * the static handler of the class that the mode selects. The target must be an instance of that
 * class, because the switch casts it without checking.
 */
package unnamed;

import android.widget.RadioGroup;

import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;
import com.torlavio.unfold.views.text.TextStyleView;
import com.torlavio.unfold.views.text.TextToolsView;

public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    /**
     * Held as Object so that one listener type serves both fragments and views; its real type must
     * match the mode.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.mode) {
            case 0:
                BrandsStickerListFragment.onRadioGroupChecked((BrandsStickerListFragment) this.target, radioGroup, i);
                break;
            case 1:
                GifsFragment.onRadioGroupChecked((GifsFragment) this.target, radioGroup, i);
                break;
            case 2:
                TextStyleView.onRadioGroupChecked((TextStyleView) this.target, radioGroup, i);
                break;
            case 3:
                TextToolsView.onRadioGroupChecked((TextToolsView) this.target, radioGroup, i);
                break;
            // Mode 4 and any unlisted value land here, so a stray mode casts the target to
            // UnfoldStickerListFragment.
            default:
                UnfoldStickerListFragment.onRadioGroupChecked((UnfoldStickerListFragment) this.target, radioGroup, i);
                break;
        }
    }
}

/*
 * Adapts one of seven static long-press handlers to Android's View.OnLongClickListener, so a
 * single listener type can be attached to item views of several list adapters. The two captured
 * objects and the case index are fixed at construction. onLongClick reads the index, casts the
 * pair to the types the chosen handler expects and passes the pressed view along. The handler's
 * boolean goes back to Android unchanged, and Android treats true as the press having been
 * consumed.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.universallist.SmartGridAdapter;
import com.giphy.sdk.ui.universallist.SmartViewHolder;
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding;
import com.torlavio.unfold.product.preview.list.ProductPreviewListAdapter;
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselAdapter;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductAdapter;
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselAdapter;
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogAdapter;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageAdapter;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the handler. Values 0 to 5 pick the listed adapters, and any other value, negative
     * ones included, reaches the default branch; for example 9 behaves like 6.
     */
    public final int caseIndex;
    /**
     * The pair is cast when the view is pressed, not at construction. A pair that doesn't match
     * the index therefore fails with ClassCastException only when the view is long-pressed.
     */
    public final Object first;
    public final Object second;

    public AdapterLongClickListener(Object first, Object second, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.caseIndex;
        Object obj = this.first;
        Object other = this.second;
        switch (i) {
            case 0:
                return ProductPreviewListAdapter.onItemLongClick((FragmentPreviewListProductItemBinding) obj, (PreviewItemListener) other, view);
            case 1:
                return SduiProductAdapter.ViewHolder.onItemLongClick((SduiProductAdapter.ViewHolder) obj, (SduiProductAdapter) other, view);
            case 2:
                return SduiReelsCarouselAdapter.ViewHolder.onItemLongClick((SduiReelsCarouselAdapter.ViewHolder) obj,
                        (SduiReelsCarouselAdapter) other, view);
            case 3:
                return SduiReelsCatalogAdapter.ViewHolder.onItemLongClick((SduiReelsCatalogAdapter.ViewHolder) obj,
                        (SduiReelsCatalogAdapter) other, view);
            case 4:
                return SduiTemplateCarouselAdapter.onItemLongClick((SduiTemplateCarouselAdapter.ViewHolder) obj,
                        (SduiTemplateCarouselAdapter) other, view);
            case 5:
                return SmartGridAdapter.c((SmartViewHolder) obj, (SmartGridAdapter) other, view);
            default:
                return TemplatePickerPageAdapter.onItemLongClick((FragmentPreviewListProductItemBinding) obj, (PreviewItemListener) other, view);
        }
    }
}

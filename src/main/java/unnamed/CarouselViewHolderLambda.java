/*
 * Adapts three carousel click handlers to a one-argument function that takes the clicked View.
 * Each instance binds one view holder and its adapter, then forwards both, with the view, to the
 * handler picked by selector.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselAdapter;

import kotlin.jvm.functions.Function1;

public final class CarouselViewHolderLambda implements Function1 {
    public final int selector;
    public final SduiTemplateCarouselAdapter.ViewHolder holder;
    public final SduiTemplateCarouselAdapter adapter;

    /**
     * This two-argument form always binds the favorite toggle handler (selector 0).
     */
    public CarouselViewHolderLambda(SduiTemplateCarouselAdapter.ViewHolder viewHolder, SduiTemplateCarouselAdapter sduiTemplateCarouselAdapter) {
        this.selector = 0;
        this.holder = viewHolder;
        this.adapter = sduiTemplateCarouselAdapter;
    }

    /**
     * Parameter order differs from the other constructor: the adapter comes first here. Selector 1
     * routes to the sound toggle, 0 to the favorite toggle, and any other value, for example 2, to
     * the item click handler.
     */
    public CarouselViewHolderLambda(SduiTemplateCarouselAdapter sduiTemplateCarouselAdapter, SduiTemplateCarouselAdapter.ViewHolder viewHolder, int selector) {
        this.selector = selector;
        this.adapter = sduiTemplateCarouselAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The cast needs obj to be a View. A non-View argument throws ClassCastException
                // in every branch.
                return SduiTemplateCarouselAdapter.handleFavoriteToggleClick(this.holder, this.adapter, (View) obj);
            case 1:
                return SduiTemplateCarouselAdapter.handleSoundToggleClick(this.holder, this.adapter, (View) obj);
            default:
                return SduiTemplateCarouselAdapter.handleItemClick(this.holder, this.adapter, (View) obj);
        }
    }
}

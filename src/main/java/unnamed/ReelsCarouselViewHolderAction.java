/*
 * Binds a reels carousel adapter and one of its view holders into a single-argument function that
 * takes a View. Calling it passes the holder, the adapter and that view to one of two static
 * ViewHolder helpers and returns their result.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselAdapter;

import kotlin.jvm.functions.Function1;

public final class ReelsCarouselViewHolderAction implements Function1 {
    public final int variant;
    public final SduiReelsCarouselAdapter adapter;
    public final SduiReelsCarouselAdapter.ViewHolder viewHolder;

    public ReelsCarouselViewHolderAction(SduiReelsCarouselAdapter sduiReelsCarouselAdapter, SduiReelsCarouselAdapter.ViewHolder viewHolder, int i) {
        this.adapter = sduiReelsCarouselAdapter;
        this.viewHolder = viewHolder;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 selects b and any other value selects c. The holder is passed first and the
        // adapter second, the reverse of constructor order.
        switch (this.variant) {
            case 0:
                return SduiReelsCarouselAdapter.ViewHolder.b(this.viewHolder, this.adapter, (View) obj);
            default:
                return SduiReelsCarouselAdapter.ViewHolder.c(this.viewHolder, this.adapter, (View) obj);
        }
    }
}

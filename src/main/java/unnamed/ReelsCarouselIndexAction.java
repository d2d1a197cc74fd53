/*
 * Adapts an index callback of an SduiReelsCarouselView to a Function1: the index goes to one of
 * four static handlers chosen by the mode, and the handler's result is returned.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselView;

import kotlin.jvm.functions.Function1;

public final class ReelsCarouselIndexAction implements Function1 {
    public final SduiReelsCarouselView view;
    public final int mode;

    public ReelsCarouselIndexAction(SduiReelsCarouselView sduiReelsCarouselView, int mode) {
        this.mode = mode;
        this.view = sduiReelsCarouselView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int mode = this.mode;
        SduiReelsCarouselView sduiReelsCarouselView = this.view;
        // Unboxed before the switch, so a null or non-Integer argument throws in every mode. Mode
        // 3 and any unlisted mode reach onFirstVisibleItemChanged.
        int index = (Integer) value;
        switch (mode) {
            case 0:
                return SduiReelsCarouselView.onProductClicked(sduiReelsCarouselView, index);
            case 1:
                return SduiReelsCarouselView.onSoundToggled(sduiReelsCarouselView, index);
            case 2:
                return SduiReelsCarouselView.onTemplateFavoriteStateChanged(sduiReelsCarouselView, index);
            default:
                return SduiReelsCarouselView.onFirstVisibleItemChanged(sduiReelsCarouselView, index);
        }
    }
}

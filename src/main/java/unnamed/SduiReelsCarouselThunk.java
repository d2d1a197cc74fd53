/*
 * Defers one of three static factories on the reels carousel view until invoked: the relay, the
 * adapter, or the first-completely-visible-item observer. Each receives the view itself.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselView;

import kotlin.jvm.functions.Function0;

public final class SduiReelsCarouselThunk implements Function0 {
    public final int kind;
    public final SduiReelsCarouselView view;

    public SduiReelsCarouselThunk(SduiReelsCarouselView sduiReelsCarouselView, int i) {
        this.kind = i;
        this.view = sduiReelsCarouselView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SduiReelsCarouselView sduiReelsCarouselView = this.view;
        // Negative kinds and kinds above 1 fall to the observer branch. Each invoke runs the
        // factory again.
        switch (i) {
            case 0:
                return SduiReelsCarouselView.createRelay(sduiReelsCarouselView);
            case 1:
                return SduiReelsCarouselView.createAdapter(sduiReelsCarouselView);
            default:
                return SduiReelsCarouselView.createFirstCompletelyVisibleItemObserver(sduiReelsCarouselView);
        }
    }
}

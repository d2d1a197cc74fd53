/*
 * Defers one of two static BannerView calls on a held view until invoke runs. A kind of zero
 * selects BannerView.b, and any other value selects BannerView.c.
 */
package unnamed;

import com.braze.ui.banners.BannerView;

import kotlin.jvm.functions.Function0;

public final class BannerViewTask implements Function0 {
    public final int kind;
    public final BannerView view;

    public BannerViewTask(BannerView bannerView, int i) {
        this.kind = i;
        this.view = bannerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BannerView bannerView = this.view;
        return i != 0 ? BannerView.c(bannerView) : BannerView.b(bannerView);
    }
}

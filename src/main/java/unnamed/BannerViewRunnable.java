/*
 * Runs one of two static BannerView actions on the captured view when the Runnable is executed.
 * Mode 0 calls BannerView.e, and any other mode calls BannerView.a.
 */
package unnamed;

import com.braze.ui.banners.BannerView;

// Runnable whose mode selects which BannerView action runs.
public final class BannerViewRunnable implements Runnable {
    public final int mode;
    public final BannerView bannerView;

    public BannerViewRunnable(BannerView bannerView, int i) {
        this.mode = i;
        this.bannerView = bannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        BannerView bannerView = this.bannerView;
        // Only 0 is tested, so modes 1 and 7 behave alike.
        switch (i) {
            case 0:
                BannerView.e(bannerView);
                return;
            default:
                BannerView.a(bannerView);
                return;
        }
    }
}

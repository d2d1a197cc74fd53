/*
 * Defers a call that combines a text value with a Banner until invoke runs. The constructor that
 * is used decides which of two helpers gets them and in what argument order.
 */
package unnamed;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerDataSupplier implements Function0 {
    /**
     * Only the (String, Banner) constructor sets 0 and only the (Banner, String) constructor sets
     * 1. invoke sends any non-zero value to the second helper, which takes the banner first.
     */
    public final int kind;
    public final Banner banner;
    public final String text;

    public BannerDataSupplier(String str, Banner banner) {
        this.kind = 0;
        this.text = str;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.text;
        Banner banner = this.banner;
        switch (i) {
            case 0:
                return bo.app.d0.a(str, banner);
            default:
                return bo.app.q.a(banner, str);
        }
    }

    public BannerDataSupplier(Banner banner, String str) {
        this.kind = 1;
        this.banner = banner;
        this.text = str;
    }
}

/*
 * Captures one double and, when invoked with no arguments, passes it to
 * BannerJavascriptInterface.j for kind 0 or to BannerJavascriptInterface.h for any other kind,
 * returning that call's result.
 */
package unnamed;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class BannerDoubleThunk implements Function0 {
    public final int kind;
    public final double value;

    public BannerDoubleThunk(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BannerJavascriptInterface.j(this.value);
            }
        }
        return BannerJavascriptInterface.h(this.value);
    }
}

/*
 * Defers one of ten calls that each take a single Uri, returning the chosen call's result when
 * invoke runs. Codes 0 to 2 use BrazeActionParser, 3 to 5 BrazeImageUtils, 6 and 7
 * BrazeWebViewClient, and 8 DefaultBrazeImageLoader. Any other code uses UriAction.e.
 */
package unnamed;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class UriSwitchFunction0 implements Function0 {
    public final int kind;
    /**
     * The same stored Uri is passed on every invocation, with no null check here.
     */
    public final Uri uri;
    @Override public final Object invoke() {
        int kind = this.kind;
        Uri uri = this.uri;
        switch (kind) {
            case 0: return BrazeActionParser.c(uri);
            case 1: return BrazeActionParser.g(uri);
            case 2: return BrazeActionParser.h(uri);
            case 3: return BrazeImageUtils.x(uri);
            case 4: return BrazeImageUtils.f(uri);
            case 5: return BrazeImageUtils.r(uri);
            case 6: return BrazeWebViewClient.d(uri);
            case 7: return BrazeWebViewClient.f(uri);
            case 8: return DefaultBrazeImageLoader.i(uri);
            default: return UriAction.e(uri);
        }
    }
    public UriSwitchFunction0(Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
    }
}

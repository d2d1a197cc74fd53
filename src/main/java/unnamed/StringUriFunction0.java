/*
 * Defers one of three calls that take a Uri and a string. Code 0 goes to the banner web view
 * listener, 1 to the in-app message web view listener, and any other code to zf.a. Each call gets
 * the Uri first and the string second, even though the constructor takes the string first.
 */
package unnamed;

import android.net.Uri;

import bo.app.zf;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringUriFunction0 implements Function0 {
    public final int kind;
    public final String text;
    public final Uri uri;
    @Override public final Object invoke() {
        int kind = this.kind;
        String text = this.text;
        Uri uri = this.uri;
        switch (kind) {
            case 0: return DefaultBannerWebViewClientListener.a(uri, text);
            case 1: return DefaultInAppMessageWebViewClientListener.d(uri, text);
            default: return zf.a(uri, text);
        }
    }
    public StringUriFunction0(String string, Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.text = string;
    }
}

/*
 * Supplies a value derived from a WebView.HitTestResult. The captured result goes to the
 * InAppMessageHtmlBaseView$messageWebView$6 static method selected by kind.
 */
package unnamed;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

// Static lambda from InAppMessageHtmlBaseView$messageWebView$6
public final class WebViewHitTestSupplier implements Function0 {
    public final int kind;
    public final WebView.HitTestResult hitTestResult;
    
    public WebViewHitTestSupplier(WebView.HitTestResult hitTestResult, int kind) {
        this.kind = kind;
        this.hitTestResult = hitTestResult;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls c, 1 calls a, and any other value calls f. The chosen method's return value
        // is passed back unchanged.
        return switch (this.kind) {
            default -> InAppMessageHtmlBaseView$messageWebView$6.f(this.hitTestResult);
            case 1 -> InAppMessageHtmlBaseView$messageWebView$6.a(this.hitTestResult);
            case 0 -> InAppMessageHtmlBaseView$messageWebView$6.c(this.hitTestResult);
        };
    }
}

/*
 * Captures a WebView ConsoleMessage and hands it to one of two web chrome client helpers only when
 * invoked as a no-argument Kotlin function.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class ConsoleMessageThunk implements Function0 {
    // Selects which web view callback receives the console message.
    public final int kind;
    public final ConsoleMessage message;

    public ConsoleMessageThunk(ConsoleMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to BrazeWebViewActivity$createWebChromeClient$1.a; every other kind goes to
        // InAppMessageHtmlBaseView$messageWebView$6.e with the same message.
        switch(this.kind) {
            case 0: {
                return BrazeWebViewActivity$createWebChromeClient$1.a(this.message);
            }
            default: {
                return InAppMessageHtmlBaseView$messageWebView$6.e(this.message);
            }
        }
    }
}

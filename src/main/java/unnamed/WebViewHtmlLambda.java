/*
 * Binds a WebView and, when invoked with one argument, passes both to BioSiteHtmlRendererKt:
 * selector 0 expects a DisposableEffectScope and calls f, any other value expects a Context and
 * calls c.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRendererKt;

import kotlin.jvm.functions.Function1;

public final class WebViewHtmlLambda implements Function1 {
    public final int selector;
    public final WebView view;

    public WebViewHtmlLambda(final WebView view, final int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        final WebView view = this.view;
        switch (selector) {
            case 0: {
                // Because the argument type differs per branch, the selector fixes what the caller
                // must pass in.
                return BioSiteHtmlRendererKt.f(view, (DisposableEffectScope)o);
            }
            default: {
                return BioSiteHtmlRendererKt.c(view, (Context)o);
            }
        }
    }
}

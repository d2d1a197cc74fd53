/*
 * Defers one call on a stored string until invoke, with kind choosing among thirty targets in
 * user, web view, data store, date, image loader, in-app message, banner, feature flag and element
 * helpers. Every branch passes the string as the only argument. Kinds 0 to 28 map one to one, and
 * any other value runs the JavaScript interface branch.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.support.DateTimeUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.torlavio.unfold.db.Elements;

import kotlin.jvm.functions.Function0;

// Runs one of several calls taking the held string, chosen by kind.
public final class StringArgCall implements Function0 {
    public final int kind;
    public final String text;

    /**
     * Text comes first and kind last. For example, new StringArgCall(s, 8) later runs
     * DateTimeUtils.b(s), and new StringArgCall(s, 31) runs JavascriptInterfaceBase.b(s).
     */
    public StringArgCall(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BrazeUser.v(text);
            case 1: return BrazeUser.w(text);
            case 2: return BrazeWebViewActivity$createWebViewClient$1.a(text);
            case 3: return BrazeWebViewClient.b(text);
            // Kinds 4 to 7, 24 and 25 go to data store providers: 4 to content cards, 5 to 7 to
            // the general provider, and 24 and 25 to feature flags.
            case 4: return ContentCardsDataStoreProvider$Companion.d(text);
            case 5: return DataStoreProvider.e(text);
            case 6: return DataStoreProvider.c(text);
            case 7: return DataStoreProvider.f(text);
            case 8: return DateTimeUtils.b(text);
            case 9: return DefaultBannerWebViewClientListener.c(text);
            // Kinds 10 to 18 all go to the default image loader, each to a different static
            // method, so their order here must match the kinds callers pass.
            case 10: return DefaultBrazeImageLoader.h(text);
            case 11: return DefaultBrazeImageLoader.l(text);
            case 12: return DefaultBrazeImageLoader.f(text);
            case 13: return DefaultBrazeImageLoader.b(text);
            case 14: return DefaultBrazeImageLoader.a(text);
            case 15: return DefaultBrazeImageLoader.g(text);
            case 16: return DefaultBrazeImageLoader.c(text);
            case 17: return DefaultBrazeImageLoader.e(text);
            case 18: return DefaultBrazeImageLoader.p(text);
            case 19: return DefaultInAppMessageWebViewClientListener.g(text);
            case 20: return DefaultInAppMessageWebViewClientListener.b(text);
            case 21: return DefaultInAppMessageWebViewClientListener.c(text);
            case 22: return ((DelayedInitializationAnalyticsBehavior.Companion) null).a(text);
            case 23: return Elements.a(text);
            case 24: return FeatureFlagsDataStoreProvider$Companion.b(text);
            case 25: return FeatureFlagsDataStoreProvider$Companion.j(text);
            case 26: return ((Gender.Companion) null).a(text);
            case 27: return ((InAppMessageBaseView.Companion) null).a(text);
            case 28: return InAppMessageHtmlBase.p(text);
            default: return JavascriptInterfaceBase.b(text);
        }
    }
}

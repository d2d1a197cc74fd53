/*
 * Acts as a single no-argument factory for thirty unrelated values drawn from Compose, Braze
 * content cards, Ktor cookies, a planner error transformer and a datetime serializer. The selector
 * fixed at construction picks one static call, and every invoke runs that call again, so any
 * caching is up to the callee. The instance holds no other state, so each needed value gets its
 * own instance.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.DateInputKt;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.DataStoreProvider;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.torlavio.unfold.planner.data.schedule.remote.error.CountAutomaticSchedulesErrorTransformer;
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

public final class ServiceFactoryLambda implements Function0 {
    public final int selector;

    public ServiceFactoryLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The listed cases run from 0 to 28. 29, and every other value including negatives,
        // reaches DateInputKt.a.
        switch (this.selector) {
            case 0:
                return ContentAlphaKt.a();
            case 1:
                return ContentCardAdapter.e();
            case 2:
                // Selectors 2 to 6 all draw from the content cards data store provider companion,
                // each from a different member.
                return ContentCardsDataStoreProvider$Companion.h();
            case 3:
                return ContentCardsDataStoreProvider$Companion.b();
            case 4:
                return ContentCardsDataStoreProvider$Companion.f();
            case 5:
                return ContentCardsDataStoreProvider$Companion.g();
            case 6:
                return ContentCardsDataStoreProvider$Companion.a();
            case 7:
                // Selectors 7 to 10 draw from the content cards fragment.
                return ContentCardsFragment.g();
            case 8:
                return ContentCardsFragment.d();
            case 9:
                return ContentCardsFragment.f();
            case 10:
                return ContentCardsFragment.h();
            case 11:
                return ContextMenuAreaKt.a();
            case 12:
                // Selectors 12 to 15 give a context menu its initial state, anchor, item list and
                // offset.
                return ContextMenuManager.ContextMenu.initialState();
            case 13:
                return ContextMenuManager.ContextMenu.initialAnchor();
            case 14:
                return ContextMenuManager.ContextMenu.initialItems();
            case 15:
                return ContextMenuManager.ContextMenu.initialOffset();
            case 16:
                // Selectors 16 to 22 draw from the Ktor cookie and cookie date parser types.
                return Cookie.a();
            case 17:
                return Cookie.b();
            case 18:
                return CookieDateParser.f();
            case 19:
                return CookieDateParser.d();
            case 20:
                return CookieDateParser.a();
            case 21:
                return CookieDateParser.g();
            case 22:
                return CookieDateParser.b();
            case 23:
                // Selector 23 returns the error mapping built by the automatic schedules count
                // error transformer.
                return CountAutomaticSchedulesErrorTransformer.createErrorMapping();
            case 24:
                return CreatePluginUtilsKt.a();
            case 25:
                return DataStoreKey.a();
            case 26:
                return DataStoreProvider.i();
            case 27:
                return ((DataStoreProvider.Companion) null).b();
            case 28:
                return DateBasedDateTimeUnitSerializer.a();
            default:
                return DateInputKt.a();
        }
    }
}

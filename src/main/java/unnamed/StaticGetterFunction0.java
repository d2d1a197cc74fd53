/*
 * Turns a fixed set of parameterless static calls into no-argument callbacks. The only state is
 * kind, so two instances with the same kind behave the same, and each invoke calls its target
 * again and returns the result. The targets span SDUI view helpers, data store provider
 * companions, Compose Material 3 and text selection helpers, a Coil component registry and a view
 * model state factory.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;

import coil3.util.ServiceLoaderComponentRegistry;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.torlavio.unfold.sdui.data.SduiDefaultInitializer;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoCardViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreRelay;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoCardKt;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0 implements Function0 {
    /**
     * Selects the target. Values 0 to 28 each have their own branch, and every other value reaches
     * ShapesKt.a, giving 30 targets in all.
     */
    public final int kind;

    public StaticGetterFunction0(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScrubbingMusicViewModel.createInitialState();
            case 1:
                // Cases 1 to 3 call three different members of the SdkMetadataDataStoreProvider
                // companion. Cases 21 to 24 do the same for ServerConfigDataStoreProvider, and 27
                // and 28 for SessionStorageDataStoreProvider.
                return SdkMetadataDataStoreProvider$Companion.c();
            case 2:
                return SdkMetadataDataStoreProvider$Companion.a();
            case 3:
                return SdkMetadataDataStoreProvider$Companion.d();
            case 4:
                // Cases 4 to 9 come in pairs from the analytics cards container: one action and
                // one callback each for its loaded, loading and error previews. The promo card in
                // 10 and 11 and the favorite templates in 13 and 14 supply two accessors each.
                return SduiBiositesAnalyticsCardsContainerKt.access$loadedPreviewNoOpAction();
            case 5:
                return SduiBiositesAnalyticsCardsContainerKt.access$loadedPreviewCallbackNoOp();
            case 6:
                return SduiBiositesAnalyticsCardsContainerKt.access$loadingPreviewNoOpAction();
            case 7:
                return SduiBiositesAnalyticsCardsContainerKt.access$loadingPreviewCallbackNoOp();
            case 8:
                return SduiBiositesAnalyticsCardsContainerKt.access$errorPreviewActionNoOp();
            case 9:
                return SduiBiositesAnalyticsCardsContainerKt.access$errorPreviewCallbackNoOp();
            case 10:
                return SduiBiositesMakeYoursPromoCardViewKt.access$noOpPrimaryAction();
            case 11:
                return SduiBiositesMakeYoursPromoCardViewKt.access$noOpSecondaryAction();
            case 12:
                return SduiDefaultInitializer.defaultPrefetchedScreens();
            case 13:
                return SduiFavoriteTemplatesContainerKt.access$previewNoOpAction$0();
            case 14:
                return SduiFavoriteTemplatesContainerKt.access$previewNoOpAction$1();
            case 15:
                return SduiListContainerView.newChildrenHeights();
            case 16:
                return SduiRestoreRelay.createStateFlow();
            case 17:
                return SduiSquarespaceInfoCardKt.access$getDefaultComponentSequence();
            case 18:
                // Cases 18 to 20 and the default reach Compose library helpers rather than app
                // code. Cases 25 and 26 call the two members b and a of
                // ServiceLoaderComponentRegistry.
                return SearchBarDefaults.i();
            case 19:
                return SelectionContainerKt.e();
            case 20:
                return SelectionRegistrarKt.a();
            case 21:
                return ServerConfigDataStoreProvider$Companion.e();
            case 22:
                return ServerConfigDataStoreProvider$Companion.c();
            case 23:
                return ServerConfigDataStoreProvider$Companion.f();
            case 24:
                return ServerConfigDataStoreProvider$Companion.g();
            case 25:
                return ServiceLoaderComponentRegistry.b();
            case 26:
                return ServiceLoaderComponentRegistry.a();
            case 27:
                return SessionStorageDataStoreProvider$Companion.d();
            case 28:
                return SessionStorageDataStoreProvider$Companion.a();
            default:
                return ShapesKt.a();
        }
    }
}

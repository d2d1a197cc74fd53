/*
 * Forwards a single argument to one of many unrelated static functions, picked by a kind that is
 * fixed at construction. No object is captured, so each kind needs only one shared instance. Each
 * branch casts the argument to the type that its target expects, and the target's result is
 * returned unchanged.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao_Impl;
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao_Impl;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType;
import com.torlavio.unfold.biosite.domain.payments.Order;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRendererKt;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllItemState;
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAdapter;
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; kind selects the target it forwards to.
public final class IndexedUnaryDispatcher implements Function1 {
    /**
     * Valid kinds run from 0 to 28 with an explicit case each. Any other value, including 29,
     * negatives and larger numbers, reaches the default branch.
     */
    public final int kind;

    public IndexedUnaryDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on kind. For example, kind 2 expects a SQLiteConnection and
        // kind 8 expects a String. Passing the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return BioSiteAudienceScreenKt.audienceMemberKey((AudienceMemberUiModel) obj);
            case 1:
                return BioSiteAudienceScreenRouterKt.onAudienceMemberClick((AudienceMemberUiModel) obj);
            case 2:
                // Kinds 2 to 7 hand the connection straight to DAO routines, so they run on
                // whichever connection the caller supplies.
                return BioSiteDao_Impl.getBioSites((SQLiteConnection) obj);
            case 3:
                return BioSiteDao_Impl.getBioSiteDrafts((SQLiteConnection) obj);
            case 4:
                return BioSiteDao_Impl.deleteBioSites((SQLiteConnection) obj);
            case 5:
                return BioSiteDao_Impl.deleteBioSiteDrafts((SQLiteConnection) obj);
            case 6:
                return BioSiteDao_Impl.countBioSites((SQLiteConnection) obj);
            case 7:
                return BioSiteDraftAssetDao_Impl.getDraftAssets((SQLiteConnection) obj);
            case 8:
                // Kinds 8, 9 and 21 all take a String, so a caller can mix them up without a
                // compile error. Only the kind value tells them apart.
                return BioSiteEditorInputView.onTextChanged((String) obj);
            case 9:
                return BioSiteEditorInputView.onTextCommitted((String) obj);
            case 10:
                return BioSiteHtmlRendererKt.configureWebView((WebView) obj);
            case 11:
                return BioSitePaymentsScreenRouterKt.onOrderClick((Order) obj);
            case 12:
                return BioSitePaymentsScreenRouterKt.onSectionTypeClick((SectionType) obj);
            case 13:
                // Kind 13 receives the AnimatedContentTransitionScope and returns whatever
                // transition object sectionEditorTransition builds.
                return BioSiteSectionEditorKt.sectionEditorTransition((AnimatedContentTransitionScope) obj);
            case 14:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 15:
                return BorderKt.b((ContentDrawScope) obj);
            case 16:
                // Kind 16 is called through BottomAppBarState.Companion, while kinds 17 and 20
                // call static methods on their state classes directly.
                return BottomAppBarState.Companion.b((List) obj);
            case 17:
                return BottomDrawerState.a((BottomDrawerValue) obj);
            case 18:
                return BottomSheetScaffoldKt.b((BottomSheetValue) obj);
            case 19:
                // The package is written out in full here because BottomSheetScaffoldKt is already
                // imported from the material package for kind 18.
                return androidx.compose.material3.BottomSheetScaffoldKt.g((SheetValue) obj);
            case 20:
                return BottomSheetState.c((BottomSheetValue) obj);
            case 21:
                return BrandKitAdapter.ViewHolder.onValueClick((String) obj);
            case 22:
                return BrandsStickerListFragment.onStickerClick((Sticker) obj);
            case 23:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 24:
                return BrowseAllKt.browseAllItemKey((SduiBrowseAllItemState) obj);
            case 25:
                // Kinds 25 to 28 and the default all take an HttpRequestBuilder. They differ only
                // in which BuildersJvmKt method they reach.
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            case 26:
                return BuildersJvmKt.l((HttpRequestBuilder) obj);
            case 27:
                return BuildersJvmKt.d((HttpRequestBuilder) obj);
            case 28:
                return BuildersJvmKt.o((HttpRequestBuilder) obj);
            // This catches kind 29 and any other value that is not listed.
            default:
                return BuildersJvmKt.b((HttpRequestBuilder) obj);
        }
    }
}

/*
 * Routes a Compose content lambda to one of thirty static composable bodies, chosen by a type
 * index. The targets cover Scaffold slots, SDUI placeholder views, design-system demos, side-menu
 * previews and a logout-screen preview. This adapter captures no state: each target receives only
 * the Composer and the boxed changed flags. Indices 0 through 28 each map to exactly one target,
 * and any other value, negative ones included, falls to the logout preview.
 */
package unnamed;

import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$SectionEditorLoadingErrorKt;
import com.torlavio.unfold.library.design.compose.button.ComposableSingletons$SegmentedControlKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.ComposableSingletons$SduiContentErrorViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.ComposableSingletons$SduiLoadingViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found.ComposableSingletons$SduiProductNotFoundViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.ComposableSingletons$SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.restore.ComposableSingletons$SduiRestoreViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.ComposableSingletons$SduiSquarespaceProductViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.ComposableSingletons$SduiStudioFooterKt;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.ComposableSingletons$SideMenuKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.ComposableSingletons$SocialMediaAccountLogoutScreenKt;
import com.torlavio.unfold.ui.home.sidemenu.ComposableSingletons$SideMenuCrossSellCardKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsFunction implements Function2 {
    /** Selects which composable {@link #invoke(Object, Object)} runs. */
    public final int type;

    /**
     * Only the index is stored, so two instances with the same type behave identically.
     */
    public ComposableSingletonsFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        // Stays boxed because every target takes the Integer itself. A non-Integer argument throws
        // ClassCastException at this cast, but null passes through to the target.
        Integer changed = (Integer) changedArg;
        switch (type) {
            // Indices 0 to 3 select four distinct Scaffold singleton lambdas, in the order a, e,
            // h, g.
            case 0:
                return ComposableSingletons$ScaffoldKt.a(composer, changed);
            case 1:
                return ComposableSingletons$ScaffoldKt.e(composer, changed);
            case 2:
                return ComposableSingletons$ScaffoldKt.h(composer, changed);
            case 3:
                return ComposableSingletons$ScaffoldKt.g(composer, changed);
            // Indices 4 to 6 render the SDUI content-error, loading and product-not-found bodies.
            case 4:
                return ComposableSingletons$SduiContentErrorViewKt.contentErrorContent(composer, changed);
            case 5:
                return ComposableSingletons$SduiLoadingViewKt.invokeLoadingView(composer, changed);
            case 6:
                return ComposableSingletons$SduiProductNotFoundViewKt.invokeProductNotFound(composer, changed);
            // Indices 7 to 10 select four different recent-projects container previews.
            case 7:
                return ComposableSingletons$SduiRecentProjectsContainerKt.renderTake1Preview(composer, changed);
            case 8:
                return ComposableSingletons$SduiRecentProjectsContainerKt.renderTakeLast2Preview(composer, changed);
            case 9:
                return ComposableSingletons$SduiRecentProjectsContainerKt.renderTakeLast3Preview(composer, changed);
            case 10:
                return ComposableSingletons$SduiRecentProjectsContainerKt.renderTake4Preview(composer, changed);
            // Index 11 is the restore view, and 12 to 14 are the card, title and image bodies of
            // the product view.
            case 11:
                return ComposableSingletons$SduiRestoreViewKt.restoreContent(composer, changed);
            case 12:
                return ComposableSingletons$SduiSquarespaceProductViewKt.productCardContent(composer, changed);
            case 13:
                return ComposableSingletons$SduiSquarespaceProductViewKt.productTitleContent(composer, changed);
            case 14:
                return ComposableSingletons$SduiSquarespaceProductViewKt.productImageContent(composer, changed);
            // Index 15 renders the studio footer and 16 renders the section loading-error preview.
            case 15:
                return ComposableSingletons$SduiStudioFooterKt.content(composer, changed);
            case 16:
                return ComposableSingletons$SectionEditorLoadingErrorKt.SectionLoadingErrorPreview(composer, changed);
            // Indices 17 and 18 take the segmented-control demo and the surface demo from the same
            // singleton holder.
            case 17:
                return ComposableSingletons$SegmentedControlKt.invokeSegmentedControlDemo(composer, changed);
            case 18:
                return ComposableSingletons$SegmentedControlKt.invokeSurfaceDemo(composer, changed);
            case 19:
                return ComposableSingletons$SideMenuCrossSellCardKt.crossSellCardPreview(composer, changed);
            // Indices 19 to 28 are side-menu previews: 19 is the cross-sell card, and nine more
            // come from the side-menu holder, where the empty blocks A, D, B and C sit at 20, 21,
            // 23 and 24.
            case 20:
                return ComposableSingletons$SideMenuKt.emptyPreviewBlockA(composer, changed);
            case 21:
                return ComposableSingletons$SideMenuKt.emptyPreviewBlockD(composer, changed);
            case 22:
                return ComposableSingletons$SideMenuKt.socialMediaFooterPreview(composer, changed);
            case 23:
                return ComposableSingletons$SideMenuKt.emptyPreviewBlockB(composer, changed);
            case 24:
                return ComposableSingletons$SideMenuKt.emptyPreviewBlockC(composer, changed);
            case 25:
                return ComposableSingletons$SideMenuKt.socialMediaItemsFooterPreview(composer, changed);
            case 26:
                return ComposableSingletons$SideMenuKt.sideMenuOptionsPreview(composer, changed);
            case 27:
                return ComposableSingletons$SideMenuKt.yellowBoxPreview(composer, changed);
            case 28:
                return ComposableSingletons$SideMenuKt.sideMenuPreview(composer, changed);
            // Every index outside 0 to 28 lands here, so an out-of-range type renders the logout
            // preview instead of failing.
            default:
                return ComposableSingletons$SocialMediaAccountLogoutScreenKt.logoutScreenPreviewContent(composer, changed);
        }
    }
}

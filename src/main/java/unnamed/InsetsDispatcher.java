/*
 * Routes a four-argument call to one of twenty-seven static functions chosen by the type fixed at
 * construction, casting each argument to what that function takes and returning its result. Most
 * types are window-inset callbacks: they receive a View, the WindowInsetsCompat delivered for it,
 * and that view's InitialPadding and InitialMargin. Types 5 to 10 instead render Compose content
 * from a scope, a state value, the Composer and the Integer passed with it. Type 18 forwards
 * coroutine, context, selection and locale values. The only state kept is type, so one instance
 * serves repeated calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavBackStackEntry;

import com.torlavio.unfold.CameraActivity;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.UxBLoginActivity;
import com.torlavio.unfold.android.util.extension.InitialMargin;
import com.torlavio.unfold.android.util.extension.InitialPadding;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.ComposableSingletons$DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingRoute;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.ComposableSingletons$EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.ComposableSingletons$LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.dialogs.BrandMembersDialog;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.squarespace.promo.SquarespaceProductDetailActivity;
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity;
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment;
import com.torlavio.unfold.ui.login.UxBOnboardingDetailFragment;
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.ComposableSingletons$VideoTransitionsModifierSelectorsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class InsetsDispatcher implements Function4 {
    public final /* synthetic */ int type;

    public /* synthetic */ InsetsDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are cast only when invoke runs, so values meant for another type fail
        // here. For example, a BoxScope passed to type 0 throws ClassCastException at the View
        // cast.
        switch (this.type) {
            case 0:
                // Types 0 to 4 share the View, WindowInsetsCompat, InitialPadding, InitialMargin
                // signature; the recorded initial values are passed alongside the current insets
                // on every call.
                return BottomSheetHost.applyTopInsetsPadding((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 1:
                return BrandMembersDialog.applyTopInset((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 2:
                return CameraActivity.applyInsets((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 3:
                return CameraActivity.applyInsetsSecondary((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 4:
                return CameraPreviewFragment.applyTopInset((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 5:
                // Types 5 to 9 take an AnimatedContentScope as receiver, and their second argument
                // is the animated target value. That value is a route, a NavBackStackEntry or a
                // Boolean, depending on the case.
                return ComposableSingletons$DigitalDownloadsOnboardingScreenKt.routeHeader1((AnimatedContentScope) obj, (DigitalDownloadsOnboardingRoute) obj2, (Composer) obj3, (Integer) obj4);
            case 6:
                return ComposableSingletons$DigitalDownloadsOnboardingScreenKt.sectionLoadingIndicator1((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 7:
                // Types 7 and 8 both receive a Boolean target but call two different renderers
                // from the same section-manager singleton.
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.renderCheckOrPencilIcon1((AnimatedContentScope) obj, (Boolean) obj2, (Composer) obj3, (Integer) obj4);
            case 8:
                return ComposableSingletons$EditBioSiteSectionManagerScreenKt.renderPlusOrBadgeIcon1((AnimatedContentScope) obj, (Boolean) obj2, (Composer) obj3, (Integer) obj4);
            case 9:
                return ComposableSingletons$LinkedStoresOnboardingScreenKt.invokeRouteContent1((AnimatedContentScope) obj, (LinkedStoresOnboardingRoute) obj2, (Composer) obj3, (Integer) obj4);
            case 10:
                // Type 10 is the only case scoped to a BoxScope rather than an
                // AnimatedContentScope, and its value is a TransitionItem.Direction.
                return ComposableSingletons$VideoTransitionsModifierSelectorsKt.renderDirectionIcon1((BoxScope) obj, (TransitionItem.Direction) obj2, (Composer) obj3, (Integer) obj4);
            case 11:
                // Types 11 to 25, apart from 18, use the same inset signature as types 0 to 4.
                // Several screens register two functions here, for example FreeTrialUpsellActivity
                // as types 13 and 14 and SubscriptionActivity as types 20 to 22.
                return EditActivity.applyNavigationBarPadding((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 12:
                return EditBioSiteActivity.applyInsets((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 13:
                return FreeTrialUpsellActivity.applyTopInsets((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 14:
                return FreeTrialUpsellActivity.applyBottomInsets((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 15:
                return InstagramMediaFragment.applyMediaActionsInsets((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 16:
                return OfferUpsellActivity.applyTopInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 17:
                return OfferUpsellActivity.applyBottomInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 18:
                // Type 18 matches neither group: it casts its arguments to CoroutineContext,
                // Context, SelectedTextType and LocaleList and calls
                // PlatformSelectionBehaviors_androidKt.b.
                return PlatformSelectionBehaviors_androidKt.b((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
            case 19:
                return SquarespaceProductDetailActivity.applyTopInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 20:
                return SubscriptionActivity.applyTopInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 21:
                return SubscriptionActivity.applyTopInsetMarginSecondary((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 22:
                return SubscriptionActivity.applyBottomInsetPadding((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 23:
                return SubscriptionConfirmationActivity.applyTopInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 24:
                return SubscriptionConfirmationActivity.applyBottomInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            case 25:
                return UxBLoginActivity.updateBottomGuideline((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
            // Any type outside 0 to 25 reaches UxBOnboardingDetailFragment, so an unexpected type
            // value quietly selects this callback instead of failing.
            default:
                return UxBOnboardingDetailFragment.applyBottomInsetMargin((View) obj, (WindowInsetsCompat) obj2, (InitialPadding) obj3, (InitialMargin) obj4);
        }
    }
}

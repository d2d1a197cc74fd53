/*
 * Packs thirty one-argument callbacks into a single Function1 class. The two objects captured at
 * construction and the single invoke argument are cast and passed to the static function that the
 * kind selects. Targets include font resolution, coroutine futures, HTTP auth headers, draw and
 * layout scopes, navigation, database writes and app click and tracking handlers. Each kind
 * expects its own types, so pairing a kind with other objects fails with ClassCastException on
 * invoke.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao_Impl;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderViewModel;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.library.design.compose.keyboard.KeyboardKt;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.navigation_header.HighlightedIconButtonKt;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaCommand;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding;
import com.torlavio.unfold.product.preview.list.ProductPreviewListAdapter;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemProvider;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel;
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture;
import com.torlavio.unfold.video_engine.gl.program.GlMaskTextureProgram;
import com.torlavio.unfold.video_engine.renderer.pass.MaskRenderPass;
import com.torlavio.unfold.views.UnfoldPageContainer;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.future.FutureKt;

public final class MultiTargetFunction14 implements Function1 {
    /**
     * The meaning of first and second depends on the kind: for example, a fragment and a command
     * for kind 8, or two textures for kind 15.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiTargetFunction14(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 28 reaches the default branch, which treats first as a
        // ProductPreviewListAdapter and second as its ViewHolder.
        switch (this.kind) {
            case 0:
                // Kind 0 passes the resolver, the typeface request and the Function1 received as
                // the invoke argument.
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) obj);
            case 1:
                // For kind 1, first is the upsell activity, second is a String and the argument is
                // the clicked View.
                return FreeTrialUpsellActivity.onCtaButtonClick((FreeTrialUpsellActivity) this.first, (String) this.second, (View) obj);
            case 2:
                // Kinds 2 and 3 take a Throwable as the argument. Kind 2 pairs a CompletableFuture
                // with a Deferred, and kind 3 pairs a HandlerContext with a MultiTargetRunnable.
                return FutureKt.b((CompletableFuture) this.first, (Deferred) this.second, (Throwable) obj);
            case 3:
                return HandlerContext.c((HandlerContext) this.first, (MultiTargetRunnable) this.second, (Throwable) obj);
            case 4:
                // Kinds 4 and 6 both draw into a ContentDrawScope, but their argument order
                // differs: kind 4 passes the state before the brush, and kind 6 passes the path
                // before the node.
                return HighlightedIconButtonKt.drawRotatingCircle((State) this.first, (Brush) this.second, (ContentDrawScope) obj);
            case 5:
                // Kind 5 passes the Parameterized header, the encoding and each HeaderValueParam
                // given as the argument.
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) this.first, (HeaderValueEncoding) this.second, (HeaderValueParam) obj);
            case 6:
                return IndicatorLineNode.b((Path) this.first, (IndicatorLineNode) this.second, (ContentDrawScope) obj);
            case 7:
                // Kinds 7, 9, 20 and 21 take a DisposableEffectScope as the argument, with first
                // and second carrying the values that each effect captured.
                return InfiniteTransitionKt.b((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) obj);
            case 8:
                // Kind 8 passes the fragment, the premium-benefits command and a String argument
                // to the fragment's tracking method.
                return InstagramMediaFragment.trackPremiumBenefitsView((InstagramMediaFragment) this.first, (InstagramMediaCommand.OpenPremiumBenefits) this.second, (String) obj);
            case 9:
                return KeyboardKt.observeKeyboardVisibility((View) this.first, (MutableState) this.second, (DisposableEffectScope) obj);
            case 10:
                // Kinds 10 and 11 both target LayoutItemFragment but put the fragment second,
                // after the page container or the story item.
                return LayoutItemFragment.onStoryItemFieldSelected((UnfoldPageContainer) this.first, (LayoutItemFragment) this.second, (StoryItemField) obj);
            case 11:
                return LayoutItemFragment.onBadgeModeChanged((StoryItem) this.first, (LayoutItemFragment) this.second, (SubscriptionBadgeView.Mode) obj);
            case 12:
                // Kind 12 forwards the argument as a boxed Integer without unboxing it.
                return LazyGridMeasureKt.d((LazyGridMeasuredLineProvider) this.first, (LazyGridMeasuredItemProvider) this.second, (Integer) obj);
            case 13:
                // Kind 13 pairs a captured List and Function3 with each IntervalList.Interval
                // argument.
                return LazyPlaneItemProvider.addIntervalItems((List) this.first, (Function3) this.second, (IntervalList.Interval) obj);
            case 14:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) this.first, (SaveableStateHolder) this.second, (Map) obj);
            case 15:
                // Kind 15 takes the two GlTexture values captured up front, and the mask program
                // arrives as the argument.
                return MaskRenderPass.bindMaskTextures((GlTexture) this.first, (GlTexture) this.second, (GlMaskTextureProgram) obj);
            case 16:
                // Kind 16 hands the Function1 in first, the view model and the config argument to
                // submitConfigChanges.
                return MediaTrackEditorBottomSheetLayoutKt.submitConfigChanges((Function1) this.first, (MediaTrackEditorViewModel) this.second, (MediaTrackEditorConfig) obj);
            case 17:
                // Kinds 17 and 18 reach two different ModalBottomSheetKt classes, Material3 for 17
                // and Material for 18. Their arguments are a graphics layer scope and a semantics
                // receiver respectively.
                return ModalBottomSheetKt.r((SheetState) this.first, (Animatable) this.second, (GraphicsLayerScope) obj);
            case 18:
                return androidx.compose.material.ModalBottomSheetKt.j((ModalBottomSheetState) this.first, (CoroutineScope) this.second, (SemanticsPropertyReceiver) obj);
            case 19:
                // Kind 19 puts the destination first and the controller second, which is the
                // reverse of the declaring class's order.
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            case 20:
                return NavHostKt.r((State) this.first, (ComposeNavigator) this.second, (DisposableEffectScope) obj);
            case 21:
                return NavHostKt.x((NavHostController) this.first, (LifecycleOwner) this.second, (DisposableEffectScope) obj);
            case 22:
                // Kinds 22 and 27 run against an SQLiteConnection argument, using the DAO held in
                // first with a captured List or Preference.
                return NftGalleryDao_Impl.performInsert((NftGalleryDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 23:
                // Kinds 23 and 24 have the same shape but target the Operations classes of two
                // composer packages, linkbuffer and gapbuffer. The argument is passed on without a
                // cast.
                return Operations.a((Operations) this.first, (String) this.second, obj);
            case 24:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a((androidx.compose.runtime.composer.gapbuffer.changelist.Operations) this.first, (String) this.second, obj);
            case 25:
                // Kind 25 passes a MutableState, a List and the Placeable.PlacementScope argument.
                return PagerMeasureKt.c((MutableState) this.first, (List) this.second, (Placeable.PlacementScope) obj);
            case 26:
                // Kind 26 passes the view model, the bio site and the provider identifier received
                // as the argument.
                return PaymentsProviderViewModel.trackOnboardingAbandoned((PaymentsProviderViewModel) this.first, (BioSite) this.second, (PaymentProviderIdentifier) obj);
            case 27:
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.first, (Preference) this.second, (SQLiteConnection) obj);
            case 28:
                // Kind 28 pairs a list item binding with a SwitchedFunction0 and uses the View
                // argument.
                return ProductPreviewListAdapter.performHapticClick((FragmentPreviewListProductItemBinding) this.first, (SwitchedFunction0) this.second, (View) obj);
            default:
                return ProductPreviewListAdapter.onItemClick((ProductPreviewListAdapter) this.first, (ProductPreviewListAdapter.ViewHolder) this.second, (View) obj);
        }
    }
}

/*
 * Turns a single captured object into a Function0 that applies one of thirty static calls to it,
 * chosen by kind. The target is stored as Object and cast only inside invoke(), so the constructor
 * accepts anything, and a target that does not match the selected case fails with
 * ClassCastException at call time. Cases 0 through 28 are listed explicitly, and every other kind,
 * negative ones included, runs the SubscriptionsDatabase_Impl branch. Whatever the selected call
 * returns is passed back unchanged.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.room.SharedSQLiteStatement;

import com.torlavio.unfold.data.sounds.SoundsAssetsRepositoryImpl;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.db.StoryItems;
import com.torlavio.unfold.domain.remoteconfig.StatsigInitializer;
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.type.FieldType;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarView;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselView;
import com.torlavio.unfold.storekit.StoreKitAnalytics;
import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabase_Impl;
import com.torlavio.unfold.subscriptions.data.preferences.SubscriptionPreferencesImpl;
import com.torlavio.unfold.util.export.options.StoryElementMaskOptions;
import com.torlavio.unfold.util.export.options.StoryMediaFrameOptions;
import com.torlavio.unfold.util.export.pass.StoryBackgroundRenderPass;
import com.lorroza.android.auth.sentinel.SentinelAuthHelper;
import com.mellevik.templatedatakit.util.SemVer;

import dagger.Lazy;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class ObjectCallDispatcher implements Function0 {
    // Selects which call invoke() makes on the target.
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target. For example, new
     * ObjectCallDispatcher(sliderBarView, 2) calls SduiStudioSliderBarView.createBinding, while
     * the same view with kind 3 fails the SduiTabContainerView cast.
     */
    public ObjectCallDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return SduiSquarespaceProductView.createRelay((SduiSquarespaceProductView) target);
            case 1:
                return SduiStudioFooterView.createRelay((SduiStudioFooterView) target);
            case 2:
                return SduiStudioSliderBarView.createBinding((SduiStudioSliderBarView) target);
            case 3:
                return SduiTabContainerView.createBinding((SduiTabContainerView) target);
            case 4:
                return SduiToolsCarouselView.createBinding((SduiToolsCarouselView) target);
            case 5:
                return SearchBarKt.x((PredictiveBackState) target);
            case 6:
                return SearchBarState.a((SearchBarState) target);
            case 7:
                return SeekableTransitionState.a((SeekableTransitionState) target);
            case 8:
                // Two different SemVer classes share a simple name. Case 8 uses the imported one
                // and case 9 spells out the other's package in full, so swapping 8 and 9 changes
                // which class the target must be.
                return SemVer.comparableNumberOf((SemVer) target);
            case 9:
                return com.torlavio.unfold.sdui.util.SemVer.comparableNumberOf((com.torlavio.unfold.sdui.util.SemVer) target);
            case 10:
                return SentinelAuthHelper.createAuthClient((SentinelAuthHelper) target);
            case 11:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) target);
            case 12:
                return ShaderBrushSpan.a((ShaderBrushSpan) target);
            case 13:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) target);
            case 14:
                return SheetState.b((SheetState) target);
            case 15:
                return SingleFragmentViewPager.PagingGestureHandler.createViewConfiguration((SingleFragmentViewPager.PagingGestureHandler) target);
            case 16:
                return SliderState.a((SliderState) target);
            case 17:
                return SnapshotStateObserver.a((SnapshotStateObserver) target);
            case 18:
                return SoundsAssetsRepositoryImpl.resolveSoundsDirectory((SoundsAssetsRepositoryImpl) target);
            case 19:
                return StatsigInitializer.createStatsigOptions((StatsigInitializer) target);
            case 20:
                // Here the target must be the dagger.Lazy wrapper itself, not a StoreKitAnalytics
                // instance.
                return StoreKitAnalytics.resolveAppsFlyer((Lazy) target);
            case 21:
                return StoryBackgroundRenderPass.createFramePass((StoryBackgroundRenderPass) target);
            case 22:
                return StoryElementMaskOptions.maskPathOf((StoryElementMaskOptions) target);
            case 23:
                // Cases 23 to 25 take a Collection, a FieldType and a StoryItem array rather than
                // an instance of the class whose method is called. Any List, for instance, passes
                // the Collection cast in case 23.
                return StoryItemFields.deleteAllInDb((Collection) target);
            case 24:
                return StoryItemFields.findAllByCategory((FieldType) target);
            case 25:
                // The cast needs an actual StoryItem[] or an array of a StoryItem subtype. An
                // Object[] that happens to hold StoryItems fails the cast.
                return StoryItems.updateStoryItemsInDb((StoryItem[]) target);
            case 26:
                return StoryMediaFrameOptions.computeFrameRect((StoryMediaFrameOptions) target);
            case 27:
                return StyleOuterNode.c((StyleOuterNode) target);
            case 28:
                return SubscriptionPreferencesImpl.createEditor((SubscriptionPreferencesImpl) target);
            // Reached for kind 29 and for every other value outside 0 to 28.
            default:
                return SubscriptionsDatabase_Impl.createSubscriptionsDao((SubscriptionsDatabase_Impl) target);
        }
    }
}

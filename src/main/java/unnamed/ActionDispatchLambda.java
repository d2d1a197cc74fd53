/*
 * Packs two captured objects and a variant number into one Function0, so that many different
 * zero-argument callbacks can share a single class. The constructor stores the pair and the
 * variant. Each later invoke() casts first and second to the types the chosen static method
 * expects, forwards them, and returns that method's result unchanged. All three fields are final,
 * so one instance repeats the same call with the same pair every time. Any variant above 28, or
 * any negative one, runs the last call.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import com.torlavio.filtersframework.preview.GLContext;
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsComponent;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEventConsumer;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel;
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacy;
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyAdapter;
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.FanningCarouselItemState;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkView;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarPlusButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarShortcutButtonState;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;
import com.torlavio.unfold.ui.projects.editor.ProjectDataState;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;
import com.torlavio.unfold.views.PreviewContainer;
import com.torlavio.unfold.views.ScrollableFrameLayout;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.OutgoingContent;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;

/**
 * Holds no logic of its own, so correctness depends on the creator pairing each variant with
 * objects of the matching types. A mismatch only shows up as a ClassCastException when invoke()
 * runs, not at construction.
 */
public final class ActionDispatchLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    /**
     * Receiver or first argument of the selected call. It is typed Object because its real type
     * changes with the variant: a Context for variants 1, 4, 5 and 14, or a Function1 callback for
     * 16, 19 to 21 and 23 to 27.
     */
    public final Object first;
    /**
     * Second argument of the selected call. Examples are the SduiNodeState for variants 15, 17 and
     * 22, and the item state paired with a callback in 16 and 19 to 27.
     */
    public final Object second;

    /**
     * Argument order differs from field order because the variant comes last. For example, new
     * ActionDispatchLambda(context, surface, 1) stores first=context and second=surface, and later
     * calls OnBoardAnnouncementSurface.createGestureDetector(context, surface).
     */
    public ActionDispatchLambda(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Does no work beyond the casts and the forward, so every side effect belongs to the target
     * method. The result is returned as a plain Object whatever its real type.
     */
    @Override
    public final Object invoke() {
        // The variant is read on every call, but since it is final the same branch is taken each
        // time for a given instance.
        switch (this.variant) {
            case 0:
                return OkHttpEngineKt.a((CoroutineContext) this.first, (OutgoingContent.WriteChannelContent) this.second);
            case 1:
                return OnBoardAnnouncementSurface.createGestureDetector((Context) this.first, (OnBoardAnnouncementSurface) this.second);
            case 2:
                return PixelTrackingActivity.handleIconClick((ImageView) this.first, (EditText) this.second);
            case 3:
                return PortationBottomSheet.handleImportResult((PortationBottomSheet) this.first, (ActivityResult) this.second);
            case 4:
                return PreferenceDataStoreSingletonDelegate.a((Context) this.first, (PreferenceDataStoreSingletonDelegate) this.second);
            case 5:
                return PreviewContainer.createPreviewSurface((Context) this.first, (GLContext) this.second);
            case 6:
                return ProjectEditorActivity.submitProjectPages((ProjectEditorActivity) this.first, (ProjectDataState) this.second);
            case 7:
                return ProjectWebOptionsComponent.consumeOpenWebProject((ProjectWebOptionsComponent) this.first, (ProjectWebOptionsEventConsumer) this.second);
            case 8:
                // The static method sits on the nested ViewHolder class, yet the first argument it
                // receives is the adapter itself, not a holder.
                return ProjectWebOptionsPrivacyAdapter.ViewHolder.handleOptionSelected((ProjectWebOptionsPrivacyAdapter) this.first, (ProjectWebOptionsPrivacyState) this.second);
            case 9:
                return ProjectWebOptionsViewModel.buildPrivacySelectedState((ProjectWebOptionsViewModel) this.first, (ProjectWebOptionsPrivacy) this.second);
            case 10:
                // This variant reaches into the Compose runtime rather than app code, passing a
                // MutableScatterSet followed by a ControlledComposition.
                return Recomposer.d((MutableScatterSet) this.first, (ControlledComposition) this.second);
            case 11:
                // Here first is cast to a raw Class and second to a java.lang.reflect.Method, so
                // this variant carries reflection objects rather than views or state.
                return ReflectionUtils.a((Class) this.first, (Method) this.second);
            case 12:
                return RetainKt.a((RetainedValueHolder) this.first, (RetainedValuesStore) this.second);
            case 13:
                // Only in this branch is first passed on without a cast, so any object is accepted
                // for it; the cast applies to second alone.
                return SafeWindowAreaComponentProvider.a(this.first, (SafeWindowAreaComponentProvider) this.second);
            case 14:
                return ScrollableFrameLayout.createScroller((Context) this.first, (ScrollableFrameLayout) this.second);
            case 15:
                return SduiContentErrorView.dispatchRetryClick((SduiContentErrorView) this.first, (SduiNodeState) this.second);
            case 16:
                // Callback variants like this one hand the stored Function1 and the state to a
                // static helper rather than invoking the Function1 here.
                return SduiFanningCarouselViewKt.invokeItemClick((Function1) this.first, (FanningCarouselItemState) this.second);
            case 17:
                return SduiFavoriteCoachmarkView.dispatchCoachmarkEvent((SduiFavoriteCoachmarkView) this.first, (SduiNodeState) this.second);
            case 18:
                // The Map cast is raw, so its key and value types go unchecked here; only the
                // LazyListState cast is enforced.
                return SduiListContainerView.computeScrollOffset((LazyListState) this.first, (Map) this.second);
            case 19:
                return SduiRecentProjectsContainerKt.onButtonClick((Function1) this.first, (SduiRecentProjectsState.Button) this.second);
            case 20:
                return SduiRecentProjectsContainerKt.onProjectPreviewClick((Function1) this.first, (SduiRecentProjectsState.ProjectPreview) this.second);
            case 21:
                return SduiRecentProjectsContainerKt.onSmallPictureProjectPreviewClick((Function1) this.first, (SduiRecentProjectsState.SmallPictureProjectPreview) this.second);
            case 22:
                return SduiRestoreView.dispatchRestoreEvent((SduiRestoreView) this.first, (SduiNodeState) this.second);
            case 23:
                return SduiSquarespaceInfoFooterCardKt.invokeFooterAction((Function1) this.first, (SduiSquarespaceInfoFooterCardState) this.second);
            case 24:
                return SduiSquarespaceInfoHeaderCardKt.invokeStateFunction((Function1) this.first, (SduiSquarespaceInfoHeaderCardState) this.second);
            case 25:
                return SduiStudioFooterKt.invokeSupportLink((Function1) this.first, (SduiStudioFooterState) this.second);
            case 26:
                return SduiStudioSliderBarKt.onSliderShortcutButtonClick((Function1) this.first, (SduiStudioSliderBarShortcutButtonState) this.second);
            case 27:
                return SduiStudioSliderBarKt.onSliderPlusButtonClick((Function1) this.first, (SduiStudioSliderBarPlusButtonState) this.second);
            case 28:
                // The String comes first and the serializer second, the reverse of variants such
                // as 3 or 6, where the owning object leads.
                return SealedClassSerializer.b((String) this.first, (SealedClassSerializer) this.second);
            default:
                // Catches every variant not matched above, including 29 and any mistyped value
                // such as 30. It throws ClassCastException unless first is a SelectionManager and
                // second a MutableState.
                return SelectionManager_androidKt.f((SelectionManager) this.first, (MutableState) this.second);
        }
    }
}

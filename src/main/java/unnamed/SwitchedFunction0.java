/*
 * Packages a call together with up to three captured values as a Kotlin Function0, so Compose,
 * WorkManager, adapter and Braze code can defer it until invoke. The four constructors differ only
 * in parameter order and in which slot each value lands in. invoke reads kind and casts target,
 * argument and extra to whatever its branch needs, passing them in the order that helper's
 * signature expects. A value's slot therefore matters more than its position in the constructor
 * call. Kinds 0 through 27 each select one helper, and any other kind reaches bo.app.ta.b.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import app.cash.molecule.RecompositionMode;

import bo.app.kd;

import com.braze.models.inappmessage.IInAppMessage;
import com.google.devtools.ksp.UtilsKt;
import com.torlavio.unfold.library.design.compose.scroll.PullRefreshStateKtxKt;
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding;
import com.torlavio.unfold.product.preview.list.ProductPreviewListAdapter;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sounds.domain.entities.Filter;
import com.torlavio.unfold.sounds.domain.entities.Track;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetMoodButtonKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageAdapter;
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorState;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.VideoSlotViewHolder;
import com.torlavio.unfold.video_editor.presentation.databinding.ItemVideoSlotCarouselBinding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.internal.format.parser.AssignableField;
import kotlinx.datetime.internal.format.parser.ParserOperationKt;

import org.json.JSONObject;

public final class SwitchedFunction0 implements Function0 {
    // selects which call invoke() forwards to
    public final int kind;
    /**
     * First captured value. For kinds 0, 6, 8 and 9 it is a Function1; kinds 5, 16 and 20 read it
     * as a CoroutineScope; kind 13 uses it uncast.
     */
    public final Object target;
    /**
     * Second captured value. Kinds 3 and 9 pass it uncast; every other branch casts it to a
     * specific type.
     */
    public final Object argument;
    /**
     * Third captured value. Kinds 0, 1, 5, 16 and 17 read it as a Function0, and kind 27 passes it
     * uncast.
     */
    public final Object extra;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        // Arguments are reordered per branch to fit each helper. For example, kind 1 passes
        // (target, extra, argument), kind 8 passes (argument, extra, target), and kind 22 puts the
        // WorkRequest in extra first.
        switch (kind) {
            case 0:
                return MediaTrackEditorBottomSheetLayoutKt.invokeConfigAndDismiss((Function1) target, (MediaTrackEditorState) argument, (Function0) extra);
            case 1:
                return ModalBottomSheetKt.i((SheetState) target, (Function0) extra, (CoroutineScope) argument);
            case 2:
                return OperationKt.a((GapAnchor) target, (SlotWriter) argument, (OperationErrorContext) extra);
            case 3:
                // Both target and argument go through uncast; only extra is cast, to
                // AssignableField.
                return ParserOperationKt.a(target, argument, (AssignableField) extra);
            case 4:
                return ProductPreviewListAdapter.onFavoriteToggle((ProductPreviewListAdapter) target, (ProductPreviewListAdapter.ViewHolder) argument, (FragmentPreviewListProductItemBinding) extra);
            case 5:
                return PullRefreshStateKtxKt.launchAutoDismissRefresh((CoroutineScope) target, (Function0) extra, (MutableState) argument);
            case 6:
                return SduiBiositesAnalyticsCardsContainerKt.invokeAnalyticsItemClick((Function1) target, (SduiBiositesAnalyticsCardItem) argument, (MutableState) extra);
            case 7:
                return SearchBarKt.v((SearchBarValue) target, (AnimationSpec) argument, (AnimationSpec) extra);
            case 8:
                // The mood state and the view come first and the Function1 stored in target comes
                // last.
                return SoundMoodPickerBottomSheetMoodButtonKt.onMoodButtonClick((MoodButtonState) argument, (View) extra, (Function1) target);
            case 9:
                return SwipeableKt.c((AnimationSpec) extra, (Function1) target, argument);
            case 10:
                return TemplatePickerPageAdapter.handleFavoriteToggle((TemplatePickerPageAdapter) target, (TemplatePickerPageAdapter.TemplatePageViewHolder) argument, (FragmentPreviewListProductItemBinding) extra);
            case 11:
                return TextLinkScope.e((TextLinkScope) target, (AnnotatedString.Range) argument, (UriHandler) extra);
            case 12:
                return TimePickerKt.d((AnalogTimePickerState) target, (Density) argument, (MutableState) extra);
            case 13:
                return UtilsKt.c(target, (Method) argument, (Class) extra);
            case 14:
                return VideoEditorActivity.onAddTrackSelected((VideoEditorActivity) target, (Filter) argument, (Track) extra);
            case 15:
                return VideoSlotViewHolder.bindTrackItem((VideoSlotViewHolder) target, (VideoTrackSlotCarouselAdapterItem.TrackItem) argument, (ItemVideoSlotCarouselBinding) extra);
            case 16:
                // Receives the values in the order (extra, target, argument), matching the slots
                // the dedicated kind-16 constructor fills.
                return VideoTimelineEditorConfirmTrackDeletionPromptKt.dismissAndHideSheet((Function0) extra, (CoroutineScope) target, (AnchoredDraggableState) argument);
            case 17:
                return VideoTimelineEditorErrorOverlayKt.dismissOverlayAndInvoke((VideoTimelineErrorOverlayState) target, (Function0) extra, (MutableState) argument);
            case 18:
                return VideoTimelineEditorReorderMenuViewModel.refreshTrackPreviewList((SnapshotStateList) target, (VideoTimelineEditorReorderMenuViewModel) argument, (State) extra);
            case 19:
                return VideoTimelineEditorTimelineViewModel.syncTracksAndSelection((List) target, (MutableState) argument, (State) extra);
            case 20:
                return VideoTimelineEditorTimelineViewModel.launchTimelineStateFlow((CoroutineScope) target, (RecompositionMode) argument, (VideoTimelineEditorTimelineViewModel) extra);
            case 21:
                return WorkProgressUpdater.a((WorkProgressUpdater) target, (UUID) argument, (Data) extra);
            case 22:
                // Extra must hold the WorkRequest, target the WorkManagerImpl and argument the
                // String.
                return WorkerUpdater.a((WorkRequest) extra, (WorkManagerImpl) target, (String) argument);
            case 23:
                return com.braze.storage.f.a((Context) target, (String) argument, (String) extra);
            case 24:
                // Kinds 24 and 25 call two l2.a overloads, told apart only by argument's type:
                // IInAppMessage for 24, u3 for 25.
                return bo.app.l2.a((bo.app.l2) target, (IInAppMessage) argument, (String) extra);
            case 25:
                return bo.app.l2.a((bo.app.l2) target, (bo.app.u3) argument, (String) extra);
            case 26:
                return bo.app.n.a((List) target, (List) argument, (Set) extra);
            case 27:
                return bo.app.r7.a((bo.app.r7) target, (Class) argument, extra);
            // Reached by any kind outside 0–27, so such a kind needs a kd target, a Map argument
            // and a JSONObject extra.
            default:
                return bo.app.ta.b((kd) target, (Map) argument, (JSONObject) extra);
        }
    }

    /**
     * Stores each value in the slot of the same name; kind must agree with the types placed there.
     */
    public SwitchedFunction0(Object target, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Takes the Function1 last but stores it in target, where kinds 0, 6, 8 and 9 read it, so
     * callers can list the data values first.
     */
    public SwitchedFunction0(Object argument, Object extra, Function1 function1, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.extra = extra;
        this.target = function1;
    }

    /**
     * Puts the Function0 in extra and the MutableState in argument, the slots kinds 5 and 17 read.
     * Example: kind 5 with a CoroutineScope target calls launchAutoDismissRefresh(scope,
     * function0, state).
     */
    public SwitchedFunction0(Object target, Function0 function0, MutableState mutableState, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = function0;
        this.argument = mutableState;
    }

    /**
     * Fixes kind to 16 and fills the three slots exactly as case 16 reads them, so callers cannot
     * pair these values with a mismatched kind.
     */
    public SwitchedFunction0(Function0 function0, CoroutineScope coroutineScope, AnchoredDraggableState anchoredDraggableState) {
        this.kind = 16;
        this.extra = function0;
        this.target = coroutineScope;
        this.argument = anchoredDraggableState;
    }
}

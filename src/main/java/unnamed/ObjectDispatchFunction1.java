/*
 * Packs thirty single-argument callbacks into one Function1 class. Each instance captures one
 * target object and a selector, and invoke passes both the target and its argument to the static
 * call the selector picks, returning that call's result. The callbacks cover several areas:
 * Compose runtime state writes, text selection, search bar layout, WorkManager status queries,
 * serializer registration and socket errors. Others belong to app screens for sharing, sounds,
 * stickers, projects and server-driven UI. The captured target's type differs per case and is cast
 * only inside invoke, so a mismatch between selector and target surfaces as ClassCastException at
 * call time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.google.devtools.ksp.symbol.KSClassDeclaration;
import com.torlavio.unfold.adapters.sticker.StickersAdapter;
import com.torlavio.unfold.architecture.SingleLiveEvent;
import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteAddToBioFragment;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;
import com.torlavio.unfold.biosite.presentation.share.ShareOption;
import com.torlavio.unfold.config.processor.StatsigFeatureConfigProcessor;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog;
import com.torlavio.unfold.projects.domain.entities.ProjectInfo;
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView;
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingView;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity;
import com.torlavio.unfold.util.StorageUtilKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundInfoComponentKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundScrubbingComponentKt;
import com.torlavio.unfold.views.covers.SlideshowControlCover;

import io.ktor.network.sockets.SocketBase;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class ObjectDispatchFunction1 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int i;
    public final Object target;

    /**
     * The target is stored untyped, and the type it must have depends wholly on i; for example,
     * i=17 needs a SnapshotMutableIntStateImpl target and an Integer argument.
     */
    public ObjectDispatchFunction1(Object target, int i) {
        this.i = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.i;
        Object obj2 = this.target;
        // Every case assigns this local before break, so the single return below always yields the
        // chosen call's result.
        Object invoke;
        // Selectors 0 to 28 each have a case; anything else, such as 29 or -1, falls to the
        // set-membership check in default.
        switch (i) {
            case 0:
                invoke = SduiRecentProjectsContainerKt.loadProjectThumbnail((ProjectInfo) obj2, (ImageView) obj);
                break;
            case 1:
                invoke = SduiSquarespaceProductContentView.renderContentState((SduiSquarespaceProductContentView) obj2, (SduiSquarespaceProductContentState) obj);
                break;
            case 2:
                // The argument is cast to Integer rather than unboxed, so a null index reaches
                // handleTemplateIndex without failing here.
                invoke = SduiTemplateCarouselView.handleTemplateIndex((SduiTemplateCarouselView) obj2, (Integer) obj);
                break;
            case 3:
                invoke = SearchBarKt.B((SearchBarState) obj2, (LayoutCoordinates) obj);
                break;
            case 4:
                invoke = SecureTextFieldController.a((SecureTextFieldController) obj2, (FocusState) obj);
                break;
            case 5:
                invoke = SeeAllAssetsActivity.handleViewCommand((SeeAllAssetsActivity) obj2, (ViewCommand) obj);
                break;
            case 6:
                invoke = SelectionGesturesKt.a((MouseSelectionObserver) obj2, (PointerInputChange) obj);
                break;
            case 7:
                // The captured target must be an Object array, and the argument is passed on
                // uncast.
                invoke = SequencesKt___SequencesKt$minus$2.a((Object[]) obj2, obj);
                break;
            case 8:
                invoke = SerializersModuleCollector.a((KSerializer) obj2, (List) obj);
                break;
            case 9:
                invoke = ShareBioSiteAddToBioFragment.onSocialPlatformOption((ShareBioSiteAddToBioFragment) obj2, (ShareOption.SocialPlatformOption) obj);
                break;
            case 10:
                invoke = ShareBioSiteFragment.onShareOption((ShareBioSiteFragment) obj2, (ShareOption) obj);
                break;
            case 11:
                invoke = ShareMediaForBusinessDialog.handleViewCommand((ShareMediaForBusinessDialog) obj2, (ViewCommand) obj);
                break;
            case 12:
                // SingleLiveEvent receives the raw argument, so no value type is checked at this
                // layer.
                invoke = SingleLiveEvent.dispatchValue((SingleLiveEvent) obj2, obj);
                break;
            case 13:
                invoke = SlideshowControlCover.onViewClick((SlideshowControlCover) obj2, (View) obj);
                break;
            case 14:
                invoke = SlotTable.a((SlotTable) obj2, (MovableContentStateReference) obj);
                break;
            case 15:
                // Cases 15 to 18 each cast the argument to the boxed type matching their state
                // class: Double, Float, Integer and Long. Handing an Integer to case 15, for
                // example, throws ClassCastException.
                invoke = SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl) obj2, (Double) obj);
                break;
            case 16:
                invoke = SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl) obj2, (Float) obj);
                break;
            case 17:
                invoke = SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl) obj2, (Integer) obj);
                break;
            case 18:
                invoke = SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl) obj2, (Long) obj);
                break;
            case 19:
                // Cases 19 and 20 pass the argument uncast, so any object is accepted here.
                invoke = SnapshotMutableStateImpl.c((SnapshotMutableStateImpl) obj2, obj);
                break;
            case 20:
                invoke = SnapshotStateObserver.c((SnapshotStateObserver) obj2, obj);
                break;
            case 21:
                // The argument must be a Throwable or null, otherwise the cast fails before the
                // socket call runs.
                invoke = SocketBase.a((SocketBase) obj2, (Throwable) obj);
                break;
            case 22:
                invoke = SoundInfoComponentKt.bindTrackView((AudioTrackState) obj2, (TrackView) obj);
                break;
            case 23:
                invoke = SoundMoodPickerBottomSheet.onMoodButton((SoundMoodPickerBottomSheet) obj2, (MoodButtonState) obj);
                break;
            case 24:
                invoke = SoundScrubbingComponentKt.bindScrubbingView((ScrubbingState.Enabled) obj2, (ScrubbingView) obj);
                break;
            case 25:
                invoke = StatsigFeatureConfigProcessor.processDeclaration((StatsigFeatureConfigProcessor) obj2, (KSClassDeclaration) obj);
                break;
            case 26:
                // Cases 26 and 27 both take the WorkDatabase as the invoke argument but capture
                // different keys: a UUID here and a WorkQuery in the next case.
                invoke = StatusRunnable.f((UUID) obj2, (WorkDatabase) obj);
                break;
            case 27:
                invoke = StatusRunnable.c((WorkQuery) obj2, (WorkDatabase) obj);
                break;
            case 28:
                // As in case 2, the index stays boxed, so null passes the cast.
                invoke = StickersAdapter.onStickerIndex((StickersAdapter) obj2, (Integer) obj);
                break;
            default:
                // These Set and String casts run for every unmatched selector, so an out-of-range
                // selector paired with other types throws rather than returning.
                invoke = StorageUtilKt.checkInSet((Set) obj2, (String) obj);
                break;
        }
        return invoke;
    }
}

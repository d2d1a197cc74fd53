/*
 * Packs 28 unrelated two-argument callbacks into one class: kind chooses at invoke time which
 * static or companion call receives the two arguments, after they are cast to that call's
 * parameter types. The instance holds no other state, so its behaviour depends only on the integer
 * given to the constructor. Related targets sit side by side. Kinds 0, 4, 5, 19 and the default
 * take a SaverScope and a state object. Kinds 1, 2 and 21 take two values of the same type. Kinds
 * 6 and 7 fold coroutine context elements, kinds 8 to 18 act on timeline tracks, and kinds 24 to
 * 26 act on a View.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.google.devtools.ksp.UtilsKt;
import com.google.devtools.ksp.symbol.KSNode;
import com.torlavio.unfold.backgroundpicker.model.Background;
import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundAdapter;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate;
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplateAdapter;
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerButtonAdapter;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput;
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel;
import com.torlavio.unfold.views.text.TextColorsBaseComponentView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchFunction22 implements Function2 {
    // selects which target this lambda forwards to
    public final int kind;

    /**
     * Any int is accepted. Values from 0 to 26 select a named case, and every other value,
     * including 27 or a negative number, falls through to the default branch.
     */
    public DispatchFunction22(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast below throws ClassCastException when an argument has a different runtime type,
        // so a caller must pair the kind with arguments of exactly the types its branch expects.
        // For example, kind 12 needs a TrackState and an Integer, while kind 8 needs a TrackState
        // and a Duration.
        switch (this.kind) {
            case 0:
                return ((SwipeableState.Companion) null).a((SaverScope) obj, (SwipeableState) obj2);
            case 1:
                return TemplateAdapter.isSameTemplate((AvailableTemplate) obj, (AvailableTemplate) obj2);
            case 2:
                return TemplatePickerButtonAdapter.isSameFamilyButton((TemplatePickerFamilyButton) obj, (TemplatePickerFamilyButton) obj2);
            case 3:
                return TextColorsBaseComponentView.onColorPicked((Integer) obj, (Boolean) obj2);
            case 4:
                return TextFieldScrollerPosition.a((SaverScope) obj, (TextFieldScrollerPosition) obj2);
            case 5:
                return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
            case 6:
                // Cases 6 and 7 both take a CoroutineContext.Element as the second argument. Case
                // 6 leaves the first argument untyped, while case 7 requires a
                // ThreadContextElement.
                return ThreadContextKt.b(obj, (CoroutineContext.Element) obj2);
            case 7:
                return ThreadContextKt.a((ThreadContextElement) obj, (CoroutineContext.Element) obj2);
            // Cases 8 to 15 route into TimelinePanelKt and cases 16 to 18 into TimelineTrackKt.
            // All take a TrackState first, but the second argument differs: a Duration for kinds 8
            // to 11, 14 and 15, an Integer for 12 and 13, and a Float for 16 to 18.
            case 8:
                return TimelinePanelKt.onTrackTrimStart((TrackState) obj, (Duration) obj2);
            case 9:
                return TimelinePanelKt.onTrackTrimEnd((TrackState) obj, (Duration) obj2);
            case 10:
                return TimelinePanelKt.onTrackMoved((TrackState) obj, (Duration) obj2);
            case 11:
                return TimelinePanelKt.onTrackSplit((TrackState) obj, (Duration) obj2);
            case 12:
                return TimelinePanelKt.onTrackLayerChanged((TrackState) obj, (Integer) obj2);
            case 13:
                return TimelinePanelKt.onTrackIndexChanged((TrackState) obj, (Integer) obj2);
            case 14:
                return TimelinePanelKt.onTrackDragStarted((TrackState) obj, (Duration) obj2);
            case 15:
                return TimelinePanelKt.onTrackDragEnded((TrackState) obj, (Duration) obj2);
            case 16:
                return TimelineTrackKt.onTrackDragOffset((TrackState) obj, (Float) obj2);
            case 17:
                return TimelineTrackKt.onStartHandleDrag((TrackState) obj, (Float) obj2);
            case 18:
                return TimelineTrackKt.onEndHandleDrag((TrackState) obj, (Float) obj2);
            case 19:
                return TopAppBarState.a((SaverScope) obj, (TopAppBarState) obj2);
            case 20:
                return UtilsKt.a((KSNode) obj, (KSNode) obj2);
            case 21:
                return VideoBackgroundAdapter.isSameVideo((Background.Video) obj, (Background.Video) obj2);
            // Here the Integer comes first and the track input second, the reverse of the timeline
            // cases.
            case 22:
                return VideoEditorViewModel.mapTrackInputAt((Integer) obj, (VideoTrackUserInput) obj2);
            case 23:
                return VideoView.onVideoSizeChanged((Integer) obj, (Integer) obj2);
            // Cases 24 to 26 share one shape, a View and a Float, so swapping their kinds still
            // compiles and runs but reaches a different ViewExtensionsKt function.
            case 24:
                return ViewExtensionsKt.applyAlpha((View) obj, (Float) obj2);
            case 25:
                return ViewExtensionsKt.applyScale((View) obj, (Float) obj2);
            case 26:
                return ViewExtensionsKt.applyElevation((View) obj, (Float) obj2);
            // Reached for any kind outside 0 to 26.
            default:
                return ((WideNavigationRailStateImpl.Companion) null).a((SaverScope) obj, (WideNavigationRailState) obj2);
        }
    }
}

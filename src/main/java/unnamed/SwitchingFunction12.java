/*
 * Stateless one-argument function that routes its argument to one of 30 static targets, chosen by
 * variant, which is the only state. Nothing is captured, so each case depends on the argument
 * alone. The arguments it handles include text layout results, link ranges, semantics receivers,
 * textures, thumbnail paths, contexts, timeline durations and track states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import com.torlavio.unfold.adapters.TexturesAdapter;
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate;
import com.torlavio.unfold.duration_picker.compose.ThumbnailTimelineKt;
import com.torlavio.unfold.fragments.TextureListFragment;
import com.torlavio.unfold.models.Texture;
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimeScaleBarKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;
import com.torlavio.unfold.views.text.TextToolsView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SwitchingFunction12 implements Function1 {
    // Selects which target the call dispatches to
    public final int variant;

    /**
     * Any int is accepted; codes above 28 or below 0 reach the default track-moved target.
     */
    public SwitchingFunction12(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 6 alternate between the imported material3 TextKt and the older
                // material TextKt, which must be fully qualified because both classes share a
                // simple name.
                return TextKt.l((TextLayoutResult) obj);
            case 1:
                return androidx.compose.material.TextKt.h((TextLayoutResult) obj);
            case 2:
                return TextKt.m((TextLayoutResult) obj);
            case 3:
                return androidx.compose.material.TextKt.e((TextLayoutResult) obj);
            case 4:
                return TextKt.h((TextLayoutResult) obj);
            case 5:
                return androidx.compose.material.TextKt.j((TextLayoutResult) obj);
            case 6:
                return TextKt.e((TextLayoutResult) obj);
            case 7:
                // Cases 7 and 8 both target the text link scope but take different argument types,
                // a link range and a semantics receiver.
                return TextLinkScope.i((AnnotatedString.Range) obj);
            case 8:
                return TextLinkScope.a((SemanticsPropertyReceiver) obj);
            case 9:
                // Cases 9 to 12 forward app-level selections, such as an upload type, a texture or
                // a thumbnail string, to their handlers.
                return TextToolsView.handleProUploadType((UnfoldProUploadType) obj);
            case 10:
                return TextureListFragment.onTextureSelected((Texture) obj);
            case 11:
                return TexturesAdapter.onTextureClicked((Texture) obj);
            case 12:
                return ThumbnailPickerDelegate.onThumbnailSelected((String) obj);
            case 13:
                return ThumbnailTimelineKt.createThumbnailView((Context) obj);
            case 14:
                return TimeBasedDateTimeUnitSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 15:
                // Cases 15 to 18 all take a SemanticsPropertyReceiver and reach different time
                // picker helpers, so their codes are not interchangeable.
                return TimePickerKt.a((SemanticsPropertyReceiver) obj);
            case 16:
                return TimePickerKt.y((SemanticsPropertyReceiver) obj);
            case 17:
                return TimePickerKt.l((SemanticsPropertyReceiver) obj);
            case 18:
                return TimePickerKt.L((SemanticsPropertyReceiver) obj);
            case 19:
                return ((TimePickerStateImpl.Companion) null).b((List) obj);
            case 20:
                // Both tick-label cases cast to a boxed Integer, so a null argument is passed on
                // rather than rejected here.
                return TimeScaleBarKt.majorTickLabel((Integer) obj);
            case 21:
                return TimeScaleBarKt.minorTickLabel((Integer) obj);
            case 22:
                // Cases 22, 23, 27 and 28 all take a kotlin Duration, boxed in this untyped call,
                // and differ only in the target they reach.
                return TimelinePanelKt.onPlayheadMoved((Duration) obj);
            case 23:
                return TimelinePanelKt.onScrollPositionChanged((Duration) obj);
            case 24:
                // Cases 24, 25, 26 and the default all take a TrackState.
                return TimelinePanelKt.onTrackSelected((TrackState) obj);
            case 25:
                return TimelinePanelKt.onTrackDeleted((TrackState) obj);
            case 26:
                return TimelinePanelKt.onTrackLongPressed((TrackState) obj);
            case 27:
                return TimelinePanelKt.onSeekFinished((Duration) obj);
            case 28:
                return TimelinePanelKt.onSeekStarted((Duration) obj);
            default:
                return TimelinePanelKt.onTrackMoved((TrackState) obj);
        }
    }
}

/*
 * Stateless one-argument function whose only field is a variant; invoke casts its input to the
 * type the chosen target expects and returns that target's result. Thirty targets are reachable,
 * spanning timeline editor helpers, view helpers, Ktor websocket extensions and Compose layout.
 * Instances with equal variants behave identically.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.ui.layout.Placeable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavio.unfold.app.WindowConfigurationMonitor;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.util.ViewCreatorUtil;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem;
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselComponent$createCallbackDelegator$1;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapter;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;
import com.torlavio.unfold.views.ClassicEditorWatermarkView;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument function that forwards to one of many static helpers, chosen by variant.
 */
public final class MultiTargetFunction13 implements Function1 {

    /**
     * 0 to 28 select the numbered cases; 29 and any out-of-range value reach the last
     * WindowInsetsPadding target.
     */
    public final int variant;

    public MultiTargetFunction13(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            // Cases 0 to 6 all target the reorder menu file and differ in input type: String for
            // 0, 3, 5 and 6, List for 1 and 4, TrackPreviewState for 2.
            case 0: return VideoTimelineEditorReorderMenuKt.ignoreMenuString((String) input);
            case 1: return VideoTimelineEditorReorderMenuKt.ignoreMenuTracks((List) input);
            case 2: return VideoTimelineEditorReorderMenuKt.trackPreviewKey((TrackPreviewState) input);
            case 3: return VideoTimelineEditorReorderMenuKt.ignoreListString((String) input);
            case 4: return VideoTimelineEditorReorderMenuKt.ignoreTrackList((List) input);
            case 5: return VideoTimelineEditorReorderMenuKt.ignoreChipString((String) input);
            case 6: return VideoTimelineEditorReorderMenuKt.ignoreChipTrackId((String) input);
            case 7: return VideoTimelineEditorTopBarKt.noOpProjectTitleChange((String) input);
            // Cases 8 to 10 take a RecyclerView.ViewHolder; a null input passes the cast and
            // reaches the target as null.
            case 8: return VideoTrackSlotCarouselAdapter.filterViewHolder((RecyclerView.ViewHolder) input);
            case 9: return VideoTrackSlotCarouselAdapter.selectViewHolder((RecyclerView.ViewHolder) input);
            case 10: return VideoTrackSlotCarouselComponent$createCallbackDelegator$1.isTransitionSlot((RecyclerView.ViewHolder) input);
            case 11: return VideoTransitionsModifierSelectorsKt.createContentTransform((AnimatedContentTransitionScope) input);
            case 12: return VideoTransitionsModifierSelectorsKt.mapDirection((TransitionItem.Direction) input);
            // Cases 13 to 15 take the same StoryItemField type, so picking the wrong one among
            // them raises no cast error.
            case 13: return ViewCreatorUtil.acceptAnyField((StoryItemField) input);
            case 14: return ViewCreatorUtil.acceptAnyStoryField((StoryItemField) input);
            case 15: return ViewCreatorUtil.describeFieldForError((StoryItemField) input);
            // Cases 16 and 18 to 21 take a plain View; case 17 needs the watermark view subtype
            // and throws ClassCastException for any other View.
            case 16: return ViewCreatorUtil.emptyViewClick((View) input);
            case 17: return ViewCreatorUtil.emptyWatermarkAdded((ClassicEditorWatermarkView) input);
            case 18: return ViewExtensionsKt.handleView((View) input);
            case 19: return ViewExtensionsKt.processView((View) input);
            case 20: return ViewExtensionsKt.applyToView((View) input);
            case 21: return ViewExtensionsKt.inspectView((View) input);
            // Cases 22 and 23 use the nested Config class; 22 takes a List and 23 a Frame.
            case 22: return WebSocketDeflateExtension.Config.b((List) input);
            case 23: return WebSocketDeflateExtension.Config.c((Frame) input);
            case 24: return WebSocketExtensionHeader.a((String) input);
            // The only case that passes the input without a cast, so any object reaches that
            // target.
            case 25: return WebSocketExtensionsConfig.a(input);
            case 26: return WideNavigationRailKt$WideNavigationRailLayout$1$2.b((Placeable.PlacementScope) input);
            // Accepts an entry from any Map's entrySet, whatever its key and value types, since
            // the cast is to the raw type.
            case 27: return WindowConfigurationMonitor.formatTagEntry((Map.Entry) input);
            // Case 28 and the default both take a WindowInsetsHolder and call j and i
            // respectively.
            case 28: return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) input);
            default: return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) input);
        }
    }
}

/*
 * Exposes thirty single-argument static functions through one Function1 class, picking the target
 * by variant. The variant is the only captured state, so instances with equal variants behave the
 * same. The argument is cast to the type the chosen target expects. Each instance must therefore
 * be given values of one fixed type, such as a TrackState for variant 0 or a StoryItemField for
 * variants 9 to 26.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.room.TransactorKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.util.TrackingUtility;
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao_Impl;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter;
import com.torlavio.unfold.video.timeline.editor.presentation.ext.TimelineProjectStateExtensionsKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TimelineStaticFunction1 implements Function1 {
    // selects the static function the argument is passed to
    public final int variant;

    /**
     * Variant is the only input, and 29, any larger value or any negative value selects
     * TransformableKt.a in the default branch.
     */
    public TimelineStaticFunction1(int variant) {
        this.variant = variant;
    }

    /**
     * Returns whatever the target returns, unchanged. An argument of the wrong type fails its cast
     * with ClassCastException before the target runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return TimelinePanelKt.onTrackEndNoop((TrackState) value);
            case 1:
                return TimelinePanelKt.onTrackStateNoop((TrackState) value);
            // Variant 2 takes a SQLiteConnection and variant 27 a SQLiteStatement; these are the
            // two branches typed to database objects.
            case 2:
                return TimelineProjectDao_Impl.queryOnConnection((SQLiteConnection) value);
            case 3:
                return TimelineProjectStateExtensionsKt.generateMediaTrackId((VideoTimelineProjectMediaImporter.Media) value);
            case 4:
                return TimelineTrackKt.ignoreTrackDrop((TrackState) value);
            case 5:
                return TimelineTrackKt.ignoreTrackEnd((TrackState) value);
            // Variant 6 is the only branch that takes a boxed Float, so passing a Double or an
            // Integer fails the cast.
            case 6:
                return TimelineTrackKt.ignoreDragDelta((Float) value);
            case 7:
                return TimelineTrackKt.ignoreTrackDrag((TrackState) value);
            // Variant 8 accepts a raw List, and the element types are not checked here.
            case 8:
                return TopAppBarState.b((List) value);
            // Variants 9 to 17 call the StoryItemMediaCountExtractor methods and 18 to 26 the
            // StoryMediaCountExtractor methods, all taking a StoryItemField. For example, variant
            // 20 calls thirdStoryFieldCount.
            case 9:
                return TrackingUtility.StoryItemMediaCountExtractor.firstItemFieldCount((StoryItemField) value);
            case 10:
                return TrackingUtility.StoryItemMediaCountExtractor.secondItemFieldCount((StoryItemField) value);
            case 11:
                return TrackingUtility.StoryItemMediaCountExtractor.thirdItemFieldCount((StoryItemField) value);
            case 12:
                return TrackingUtility.StoryItemMediaCountExtractor.fourthItemFieldCount((StoryItemField) value);
            case 13:
                return TrackingUtility.StoryItemMediaCountExtractor.fifthItemFieldCount((StoryItemField) value);
            case 14:
                return TrackingUtility.StoryItemMediaCountExtractor.sixthItemFieldCount((StoryItemField) value);
            case 15:
                return TrackingUtility.StoryItemMediaCountExtractor.seventhItemFieldCount((StoryItemField) value);
            case 16:
                return TrackingUtility.StoryItemMediaCountExtractor.eighthItemFieldCount((StoryItemField) value);
            case 17:
                return TrackingUtility.StoryItemMediaCountExtractor.ninthItemFieldCount((StoryItemField) value);
            case 18:
                return TrackingUtility.StoryMediaCountExtractor.firstStoryFieldCount((StoryItemField) value);
            case 19:
                return TrackingUtility.StoryMediaCountExtractor.secondStoryFieldCount((StoryItemField) value);
            case 20:
                return TrackingUtility.StoryMediaCountExtractor.thirdStoryFieldCount((StoryItemField) value);
            case 21:
                return TrackingUtility.StoryMediaCountExtractor.fourthStoryFieldCount((StoryItemField) value);
            case 22:
                return TrackingUtility.StoryMediaCountExtractor.fifthStoryFieldCount((StoryItemField) value);
            case 23:
                return TrackingUtility.StoryMediaCountExtractor.sixthStoryFieldCount((StoryItemField) value);
            case 24:
                return TrackingUtility.StoryMediaCountExtractor.seventhStoryFieldCount((StoryItemField) value);
            case 25:
                return TrackingUtility.StoryMediaCountExtractor.eighthStoryFieldCount((StoryItemField) value);
            case 26:
                return TrackingUtility.StoryMediaCountExtractor.ninthStoryFieldCount((StoryItemField) value);
            case 27:
                return TransactorKt.a((SQLiteStatement) value);
            case 28:
                return TransformGestureDetectorKt.a((PointerInputChange) value);
            default:
                return TransformableKt.a((Offset) value);
        }
    }
}

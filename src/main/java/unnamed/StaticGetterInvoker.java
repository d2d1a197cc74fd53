/*
 * No-argument factory returning one value picked by classId. The values come from threading
 * helpers, picker and timeline state, date-time serializers, top-app-bar defaults, gesture initial
 * values, the transition registry, a Room invalidation tracker and a Braze storage companion.
 * Boolean results are boxed so every branch returns an Object. The object holds no state beyond
 * its selector.
 */
package unnamed;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.room.TriggerBasedInvalidationTracker;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPickerKt;
import com.torlavio.unfold.threading.ThreadUtilsKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.TransformGestureDetectorKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.TransitionRegistry;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.TimeZoneParserOperation;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

public final class StaticGetterInvoker implements Function0 {
    public final int classId;

    /**
     * Selectors 0 to 28 name a specific target; 29 and any other value, including negatives, reach
     * the default branch.
     */
    public StaticGetterInvoker(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Cases 0 and 1 return a main-thread handler and a background executor
                // respectively.
                return ThreadUtilsKt.createMainHandler();
            case 1:
                return ThreadUtilsKt.createBackgroundExecutor();
            case 2:
                return ThumbnailPickerKt.createPickerState();
            case 3:
                return TimeBasedDateTimeUnitSerializer.b();
            case 4:
                return TimeZoneParserOperation.a();
            case 5:
                // Cases 5 to 8 each create a different timeline-panel state. The case numbers are
                // the contract with callers, so renumbering one breaks every caller built with
                // that number.
                return TimelinePanelKt.createPanelState();
            case 6:
                return TimelinePanelKt.createScrollState();
            case 7:
                return TimelinePanelKt.createZoomState();
            case 8:
                return TimelinePanelKt.createSelectionState();
            case 9:
                return TimelineTrackKt.createTrackState();
            case 10:
                return ToastAnnouncement.createToastState();
            case 11:
                // Cases 11 to 14 and 19 box a primitive boolean, so callers must cast the result
                // to Boolean.
                return Boolean.valueOf(TopAppBarDefaults.d());
            case 12:
                return Boolean.valueOf(TopAppBarDefaults.a());
            case 13:
                return Boolean.valueOf(TopAppBarDefaults.c());
            case 14:
                return Boolean.valueOf(TopAppBarDefaults.b());
            case 15:
                // Cases 15 to 17 supply the gesture detector's starting offset, scale and
                // rotation.
                return TransformGestureDetectorKt.createInitialOffset();
            case 16:
                return TransformGestureDetectorKt.createInitialScale();
            case 17:
                return TransformGestureDetectorKt.createInitialRotation();
            case 18:
                return TransitionRegistry.createTransitions();
            case 19:
                return Boolean.valueOf(TriggerBasedInvalidationTracker.d());
            case 20:
                return TriggerBasedInvalidationTracker.a();
            case 21:
                return TriggerBasedInvalidationTracker.f();
            case 22:
                return TriggerBasedInvalidationTracker.e();
            case 23:
                return TriggerBasedInvalidationTracker.b();
            case 24:
                // Cases 24 to 28 and the default all call the Braze storage companion, each
                // through a different static method.
                return TriggerDataStoreProvider$Companion.e();
            case 25:
                return TriggerDataStoreProvider$Companion.f();
            case 26:
                return TriggerDataStoreProvider$Companion.c();
            case 27:
                return TriggerDataStoreProvider$Companion.d();
            case 28:
                return TriggerDataStoreProvider$Companion.h();
            default:
                return TriggerDataStoreProvider$Companion.b();
        }
    }
}

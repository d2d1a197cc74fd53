/*
 * Packs six captured values and an integer selector into one Function0, so one of two fixed calls
 * runs later when invoke is called. The constructor stores the arguments in positional fields.
 * invoke casts each field to the parameter type its chosen target expects and forwards the fields
 * in the same order. Selector 0 reaches the announcement cleanup routine, and every other value
 * reaches the lazy-plane layout handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.FragmentActivity;

import com.torlavio.unfold.announcement.AnnouncementCallback;
import com.torlavio.unfold.announcement.AnnouncementManagerImpl;
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType;
import com.torlavio.unfold.announcement.component.AnnouncementSurface;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneKt;

import java.util.Queue;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AnnouncementLazyPlaneThunk implements Function0 {

    /**
     * Decides the target in invoke: 0 picks announcement cleanup, and any other value, negatives
     * included, picks the layout handler.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * The parameter names fit selector 0. For the other selector the same slots hold a
     * MutableState, two Function0 values, a CoroutineScope, a Density and a LayoutDirection.
     * Nothing is checked here, so a value of the wrong type only fails as a ClassCastException
     * inside invoke.
     */
    public AnnouncementLazyPlaneThunk(Object queue, Object activity, Object presentation, Object scope, Object callback, Object layoutDirection, int selector) {
        this.selector = selector;
        this.firstArg = queue;
        this.secondArg = activity;
        this.thirdArg = presentation;
        this.fourthArg = scope;
        this.fifthArg = callback;
        this.sixthArg = layoutDirection;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> AnnouncementManagerImpl.cleanupAfterAnnouncements((Queue) firstArg, (FragmentActivity) secondArg, (AnnouncementBackgroundType) thirdArg, (AnnouncementManagerImpl) fourthArg, (AnnouncementSurface) fifthArg, (AnnouncementCallback) sixthArg);
            default -> LazyPlaneKt.onPlaneLayoutChanged((MutableState) firstArg, (Function0) secondArg, (Function0) thirdArg, (CoroutineScope) fourthArg, (Density) fifthArg, (LayoutDirection) sixthArg);
        };
    }
}

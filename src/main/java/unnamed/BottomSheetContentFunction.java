/*
 * Packs five captured values into one Kotlin Function3, so that one of five composable or
 * shape-building functions can be called later with three more arguments supplied at call time. A
 * constructor fixes the selector and the five stored values. invoke then casts each stored value
 * and each incoming argument to the types its case needs and forwards all eight to the target. For
 * four selectors the call-time arguments are a scope, the Composer and an Integer, while selector
 * 2 receives a Path, a Size and a LayoutDirection instead.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationScreenState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuState;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorState;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContentFunction implements Function3 {
    // Selects which target the invoke call forwards to.
    public final int id;
    /**
     * Each case casts these five fields to its own types, so the same field holds a Shape for
     * selector 2 and a MediaTrackEditorState for selector 1.
     */
    public final Object contentPadding;
    public final Object content;
    public final Object dismissContent;
    public final Object directions;
    public final Object background;

    /**
     * This typed constructor always sets selector 1. It stores secondListener in directions and
     * secondAction in background, which reverses the general constructor's fourth and fifth slots.
     * Case 1 matches this by reading directions as a Function1 and background as a Function0.
     */
    public BottomSheetContentFunction(MediaTrackEditorState editorState, Function1 firstListener, Function0 firstAction, Function1 secondListener, Function0 secondAction) {
        this.id = 1;
        this.contentPadding = editorState;
        this.content = firstListener;
        this.dismissContent = firstAction;
        this.directions = secondListener;
        this.background = secondAction;
    }

    /**
     * The fourth argument goes to background and the fifth to directions. Every case except case 1
     * passes background to its target before directions, so for those selectors the argument order
     * here matches the target's parameter order.
     */
    public BottomSheetContentFunction(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.contentPadding = first;
        this.content = second;
        this.dismissContent = third;
        this.background = fourth;
        this.directions = fifth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        switch (this.id) {
            case 0:
                result = EditPageDurationBottomSheetLayoutKt.sheetContent((EditPageDurationScreenState) this.contentPadding, (Function1) this.content, (Function0) this.dismissContent, (Function0) this.background, (Function0) this.directions, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                break;
            case 1:
                result = MediaTrackEditorBottomSheetLayoutKt.editorSheetContent((MediaTrackEditorState) this.contentPadding, (Function1) this.content, (Function0) this.dismissContent, (Function1) this.directions, (Function0) this.background, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                break;
            case 2:
                result = SearchBarKt.y((Shape) this.contentPadding, (Shape) this.content, (Density) this.dismissContent, (SearchBarState) this.background, (MutableState) this.directions, (Path) obj, (Size) obj2, (LayoutDirection) obj3);
                break;
            case 3:
                result = SwipeToDismissKt.a((Set) this.contentPadding, (Function1) this.content, (DismissState) this.dismissContent, (Function3) this.background, (Function3) this.directions, (BoxWithConstraintsScope) obj, (Composer) obj2, (Integer) obj3);
                break;
            // Any selector other than 0 to 3 reaches the reorder menu content, so an unknown id
            // casts the stored values to that menu's types.
            default:
                result = VideoTimelineEditorReorderMenuKt.reorderMenuContent((VideoTimelineEditorReorderMenuState) this.contentPadding, (Function1) this.content, (Function1) this.dismissContent, (CoroutineScope) this.background, (AnchoredDraggableState) this.directions, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                break;
        }
        return result;
    }
}

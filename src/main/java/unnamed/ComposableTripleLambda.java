/*
 * Kotlin Function3 that forwards its three arguments, together with one target object captured at
 * construction, to one of eight static functions spread over Compose tab rows, text fields and
 * several app screens. The kind number chooses the function, and with it how the untyped target
 * and arguments are cast. Kinds 0 to 6 map one to one; anything else, such as 7 or 42, reaches the
 * transitions panel overlay. Most branches take a Modifier or scope, a Composer and an Integer,
 * the shape of a composable lambda. Kinds 1 and 4 take other argument types.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.text.TextStyle;

import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuAction;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function3;

public final class ComposableTripleLambda implements Function3 {
    public final int kind;
    /**
     * Held as Object because its real type depends on kind. It must match the cast in the chosen
     * branch, for example a TabPosition for kind 0, or invoke throws ClassCastException.
     */
    public final Object target;

    public ComposableTripleLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                return TabRowDefaults.b((TabPosition) obj4, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                // Here the three arguments are two Integers and a Boolean rather than a Modifier,
                // a Composer and an Integer, so a kind 1 instance must be called with that shape.
                return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode) obj4, (Integer) obj, (Integer) obj2, (Boolean) obj3);
            case 2:
                return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager) obj4, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return TextFieldSizeKt.b((TextStyle) obj4, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                // Kind 4 also differs: it expects a String, an Integer and a Boolean.
                return UploadUnfoldProMediaBottomSheet.onResourceRemoved((UploadUnfoldProMediaBottomSheet) obj4, (String) obj, (Integer) obj2, (Boolean) obj3);
            case 5:
                return VideoTimelineEditorBottomMenuKt.actionButtonContent((VideoTimelineEditorBottomMenuAction) obj4, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return VideoTimelineEditorReorderMenuKt.showTrackDurationOverlay((TrackPreviewState) obj4, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return VideoTransitionsPanelKt.renderOverlayInResizeBox((VideoTransitionsScreenState) obj4, (Size) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}

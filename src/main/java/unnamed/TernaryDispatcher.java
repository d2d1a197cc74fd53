/*
 * Binds two objects in advance and completes a three-argument Kotlin function with them, covering
 * five targets: two tab row measure blocks, a text field press gesture modifier, and content
 * helpers for a timeline error overlay and a transitions panel. classId picks the target. Both
 * bound objects and all three call arguments are cast to that target's parameter types at call
 * time.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPageItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TernaryDispatcher implements Function3 {
    // Selects which target the call is forwarded to.
    public final int classId;
    /**
     * Its meaning depends on classId: a Function4 measure block for 0 and 1, a Function1 callback
     * for 2, an overlay state for 3 and a transition item for 4.
     */
    public final Object first;
    /**
     * Also depends on classId: the tab row scope object for 0 and 1, an interaction source for 2,
     * a Function0 for 3 and a Function1 for 4.
     */
    public final Object second;

    public TernaryDispatcher(Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.classId) {
            case 0:
                // Cases 0 and 1 act as a measure policy, so p1 to p3 are the measure scope, the
                // child measurable and its constraints.
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((Function4) this.first, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.second, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 1:
                return TabRowKt$TabRowImpl$1$scope$1$1.a((Function4) this.first, (TabRowKt$TabRowImpl$1$scope$1$1) this.second, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 2:
                // Cases 2 to 4 take the composable shape instead: a receiver value, the Composer,
                // and the change flags as a boxed Integer, which is forwarded without being
                // unboxed.
                return TextFieldPressGestureFilterKt.b((Function1) this.first, (MutableInteractionSource) this.second, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 3:
                return VideoTimelineEditorErrorOverlayKt.content$lambda$1((VideoTimelineErrorOverlayState) this.first, (Function0) this.second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            default:
                return VideoTransitionsPanelKt.renderNoneTransitionItem((TransitionPageItem) this.first, (Function1) this.second, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}

/*
 * Combines three unrelated one-argument callbacks, each capturing an object and two booleans. Kind
 * decides both how target and the argument are cast and which static method receives them. The two
 * constructors differ in parameter order, and the second one fixes kind to 1.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

// Static lambdas from AndroidSelectionHandles_androidKt, CodecsKt and SwipeToDismissBoxKt, selected by kind
public final class SelectionHandlesDispatcher implements Function1 {
    public final int kind;
    /**
     * Its real type depends on kind: OffsetProvider for 0, StringBuilder for 1 and IntSize for any
     * other value. A mismatch throws ClassCastException in invoke.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    
    public SelectionHandlesDispatcher(int kind, Object target, boolean firstFlag, boolean secondFlag) {
        this.kind = kind;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
    /**
     * Always builds kind 1. Note that the flag comes before the StringBuilder here, unlike the
     * general constructor.
     */
    public SelectionHandlesDispatcher(boolean firstFlag, StringBuilder target, boolean secondFlag) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.target = target;
        this.secondFlag = secondFlag;
    }
    
    @Override
    public final Object invoke(final Object semanticsPropertyReceiver) {
        return switch (this.kind) {
            case 0 -> AndroidSelectionHandles_androidKt.h((OffsetProvider)this.target, this.firstFlag, this.secondFlag, (SemanticsPropertyReceiver)semanticsPropertyReceiver);
            case 1 -> CodecsKt.d(this.firstFlag, (StringBuilder)this.target, this.secondFlag, (Byte)semanticsPropertyReceiver);
            default -> SwipeToDismissBoxKt.b((IntSize)this.target, this.firstFlag, this.secondFlag, (DraggableAnchorsConfig)semanticsPropertyReceiver);
        };
    }
}

/*
 * Binds a TextDragObserver into a one-argument function that passes the observer and the call's
 * argument to one of three static gesture helpers, returning that helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

// Forwards the argument together with the captured observer to the target chosen by kind.
public final class TextDragObserverInvoker implements Function1 {
    /**
     * 0 expects an Offset argument; 1 and every other value expect a PointerInputChange.
     */
    public final int kind;
    public final TextDragObserver observer;

    public TextDragObserverInvoker(TextDragObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return LongPressTextDragObserverKt.c(observer, (Offset) arg);
            case 1:
                // Kind 1 and the default branch take the same argument type and differ only in the
                // target, b versus d.
                return SelectionGesturesKt.b(observer, (PointerInputChange) arg);
            default:
                return SelectionGesturesKt.d(observer, (PointerInputChange) arg);
        }
    }
}

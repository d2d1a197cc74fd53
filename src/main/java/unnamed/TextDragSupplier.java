/*
 * Binds a Compose TextDragObserver into a no-argument function. It hands the observer to
 * LongPressTextDragObserverKt.d for index 0 or to LongPressTextDragObserverKt.b for every other
 * index, and returns the result as Object.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Final and set once, so every invoke reaches the same observer.
     */
    public final TextDragObserver observer;

    public TextDragSupplier(TextDragObserver textDragObserver, int i) {
        this.caseIndex = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        TextDragObserver dragObserver = this.observer;
        switch (i) {
            case 0:
                return LongPressTextDragObserverKt.d(dragObserver);
            default:
                return LongPressTextDragObserverKt.b(dragObserver);
        }
    }
}

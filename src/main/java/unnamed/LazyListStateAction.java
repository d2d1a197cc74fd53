/*
 * Zero-argument function that passes a captured LazyListState and CoroutineScope to one of four
 * date picker functions. Variants 0 and 1 return the DatePickerKt result unchanged. Variant 2 and
 * any other value call DateRangePickerKt and return its boolean result boxed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListStateAction implements Function0 {
    public final int variant;
    public final LazyListState listState;
    public final CoroutineScope scope;

    public LazyListStateAction(LazyListState listState, CoroutineScope scope, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.scope = scope;
    }

    /**
     * Takes the same values as the other constructor but in the opposite order; both store them in
     * the same fields, so invoke behaves the same whichever constructor built the instance.
     */
    public LazyListStateAction(CoroutineScope scope, LazyListState listState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DatePickerKt.r(this.listState, this.scope);
            case 1:
                return DatePickerKt.B(this.listState, this.scope);
            case 2:
                return Boolean.valueOf(DateRangePickerKt.c(this.listState, this.scope));
            default:
                return Boolean.valueOf(DateRangePickerKt.h(this.listState, this.scope));
        }
    }
}

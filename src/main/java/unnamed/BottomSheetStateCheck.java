/*
 * Binds a BottomSheetState and a CoroutineScope into a no-argument function that calls one of two
 * BottomSheetScaffoldKt helpers with them. The helper's boolean result is boxed because Function0
 * returns Object.
 */
package unnamed;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetStateCheck implements Function0 {
    /**
     * Index 0 calls k; any other value, including negatives, calls f.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final BottomSheetState state;

    public BottomSheetStateCheck(BottomSheetState bottomSheetState, CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.state = bottomSheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = this.scope;
        BottomSheetState bottomSheetState = this.state;
        switch (i) {
            case 0:
                return Boolean.valueOf(BottomSheetScaffoldKt.k(bottomSheetState, coroutineScope));
            default:
                return Boolean.valueOf(BottomSheetScaffoldKt.f(bottomSheetState, coroutineScope));
        }
    }
}

/*
 * Holds one SnackbarData and a selector id; invoke takes no arguments and returns the result of
 * one of two static helpers called with that data.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarDataFunction0 implements Function0 {

    public final int id;

    public final SnackbarData snackbarData;

    public SnackbarDataFunction0(SnackbarData snackbarData, int i) {
        this.id = i;
        this.snackbarData = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        SnackbarData snackbarData = this.snackbarData;
        // Id 0 picks the first helper; any other id, not only 1, picks the second.
        switch (i) {
            case 0:
                return SnackbarHostKt.c(snackbarData);
            default:
                return SnackbarKt.g(snackbarData);
        }
    }
}

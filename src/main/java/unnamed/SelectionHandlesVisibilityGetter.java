/*
 * A no-argument function over one offset provider that returns a boxed Boolean from one of two
 * selection handle helpers. Kind 0 picks one helper, and any other value picks the other.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandlesVisibilityGetter implements Function0 {
    public final int kind;
    /**
     * Handed to the helper on every invoke. No result is kept between calls, so each call asks the
     * helper again.
     */
    public final OffsetProvider offsetProvider;

    public SelectionHandlesVisibilityGetter(OffsetProvider offsetProvider, int i) {
        this.kind = i;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.i(this.offsetProvider));
            default:
                return Boolean.valueOf(AndroidSelectionHandles_androidKt.a(this.offsetProvider));
        }
    }
}

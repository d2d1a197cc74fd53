package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final SelectionRegistrar registrar;

    public SelectionOffsetSupplier(SelectionRegistrar selectionRegistrar, int classId) {
        this.classId = classId;
        this.registrar = selectionRegistrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kept primitive so both branches share one return. Returning j as Object autoboxes it to
        // a Long on each call.
        long j;
        switch (this.classId) {
            case 0:
                j = BasicTextKt.f(this.registrar);
                break;
            default:
                j = BasicTextKt.r(this.registrar);
                break;
        }
        return j;
    }
}

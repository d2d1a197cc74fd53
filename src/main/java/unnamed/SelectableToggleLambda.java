package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectableToggleLambda implements Function3 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    /**
     * Stored as the common kotlin.Function type because kind decides its arity: Function0 for kind
     * 0 and Function1 otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Function function;

    public SelectableToggleLambda(boolean z, boolean z2, Role role, Function function, int i) {
        this.kind = i;
        this.selected = z;
        this.enabled = z2;
        this.role = role;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SelectableKt.a(this.selected, this.enabled, this.role, (Function0) this.function, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ToggleableKt.b(this.selected, this.enabled, this.role, (Function1) this.function, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}

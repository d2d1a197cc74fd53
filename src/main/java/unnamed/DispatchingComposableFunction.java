package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposableFunction implements Function2 {
    // Selects which call invoke forwards to.
    public final int classId;
    public final long color;
    /**
     * Typed only as Function because the callback's arity depends on classId. Cases 0 to 2 cast it
     * to Function0, and the default casts it to Function1.
     */
    public final Function callback;
    public final boolean visible;
    public final int changed;

    public DispatchingComposableFunction(long color, Function callback, boolean visible, int changed, int classId) {
        this.classId = classId;
        this.color = color;
        this.callback = callback;
        this.visible = visible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The cast runs on every invoke, not in the constructor. A mismatch, such as a
                // Function0 given with classId 3, fails with ClassCastException only when invoke
                // runs, unless the object also implements Function1.
                Function0 function0 = (Function0) this.callback;
                return BackdropScaffoldKt.w(this.color, function0, this.visible, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Function0 function02 = (Function0) this.callback;
                return DrawerKt.f(this.color, function02, this.visible, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Function0 function03 = (Function0) this.callback;
                return ModalBottomSheetKt.f(this.color, function03, this.visible, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function1 function1 = (Function1) this.callback;
                return WideNavigationRailKt.m(this.color, function1, this.visible, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarComposable2 implements Function2 {
    // Selects which call invoke forwards to.
    public final int classId;
    public final Function3 content;
    public final State state;

    public NavigationBarComposable2(Function3 function3, State state, int classId) {
        this.classId = classId;
        this.content = function3;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The test checks classId != 0, so the rail branch covers every nonzero value, for example
        // 1 or -5. The bottom navigation call runs only for 0.
        if (this.classId != 0) {
            Function3 function3 = this.content;
            return NavigationRailKt.g(function3, this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
        Function3 function32 = this.content;
        return BottomNavigationKt.h(function32, this.state, (Composer) obj, ((Integer) obj2).intValue());
    }
}

package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Invoked with a SemanticsPropertyReceiver. Id 0 goes to NavigationDrawerKt.o and any other id to
 * NavigationDrawerKt.q, both with the same label, drawer state and scope.
 */
public final class NavigationDrawerSemanticsFunction implements Function1 {
    public final int id;
    public final DrawerState drawerState;
    public final CoroutineScope scope;
    public final String label;

    /**
     * label comes first here although drawerState is declared first among the fields. Callers
     * follow this parameter order.
     */
    public NavigationDrawerSemanticsFunction(String label, DrawerState drawerState, CoroutineScope scope, int id) {
        this.id = id;
        this.label = label;
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int id = this.id;
        CoroutineScope scope = this.scope;
        DrawerState drawerState = this.drawerState;
        String label = this.label;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
        switch (id) {
            case 0:
                return NavigationDrawerKt.o(label, drawerState, scope, semanticsPropertyReceiver);
            default:
                return NavigationDrawerKt.q(label, drawerState, scope, semanticsPropertyReceiver);
        }
    }
}

/*
 * Captures a Material 3 DrawerState and a CoroutineScope so that a no-argument function can hand
 * both to one of two NavigationDrawerKt helpers. The helper's boolean result is returned boxed as
 * Boolean. Index 0 calls r; every other value calls v.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerStateCheck implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    /**
     * Passed first, ahead of the scope, in both branches.
     */
    public final DrawerState drawerState;

    public DrawerStateCheck(DrawerState drawerState, CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = this.scope;
        DrawerState drawerState = this.drawerState;
        switch (i) {
            case 0:
                return Boolean.valueOf(NavigationDrawerKt.r(drawerState, coroutineScope));
            default:
                return Boolean.valueOf(NavigationDrawerKt.v(drawerState, coroutineScope));
        }
    }
}

/*
 * Wraps one of five Compose callbacks as a single-argument Kotlin function. The constructor
 * captures two objects, a boolean and a selector. When invoke runs, it passes those values and its
 * one argument to the call the selector picks. Each case casts the captured objects to the types
 * its target expects, so they must be stored in the order that target needs. A wrong order fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeDispatchFunction1 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int i;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;

    @Override
    public final Object invoke(Object obj) {
        int i = this.i;
        Object obj2 = this.secondArg;
        Object obj4 = this.firstArg;
        boolean z = this.flag;
        // Only 0 through 3 name cases; every other value, negative ones included, falls to the
        // snackbar call in default.
        switch (i) {
            case 0:
                // Here the first captured object is the back stack entry and the second the list,
                // while the invoke argument must be the effect scope.
                return DialogHostKt.a((NavBackStackEntry) obj4, z, (List) obj2, (DisposableEffectScope) obj);
            case 1:
                return PagerKt.h(z, (PagerState) obj4, (CoroutineScope) obj2, (SemanticsPropertyReceiver) obj);
            case 2:
                return SearchBarDefaults.o(z, (CoroutineScope) obj4, (SearchBarState) obj2, (FocusState) obj);
            case 3:
                return SegmentedButtonKt.e((State) obj4, z, (Placeable) obj2, (Placeable.PlacementScope) obj);
            default:
                return SnackbarHostKt.d(z, (String) obj4, (SnackbarData) obj2, (SemanticsPropertyReceiver) obj);
        }
    }

    /**
     * Differs from the next constructor only in where the boolean sits among the parameters; both
     * store the same four fields.
     */
    public ComposeDispatchFunction1(Object obj, boolean z, Object obj2, int i) {
        this.i = i;
        this.firstArg = obj;
        this.flag = z;
        this.secondArg = obj2;
    }

    public ComposeDispatchFunction1(boolean z, Object obj, Object obj2, int i) {
        this.i = i;
        this.flag = z;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}

/*
 * Lifecycle observer that forwards each owner and event it receives to one of five static
 * handlers, using a single Object target whose actual type depends on kind.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Fixes the type the target must have: 0 a Function1, 1 a MutableStateFlow, 2 a
     * NavControllerImpl, 3 a SavedStateRegistryImpl, and any other value an AbstractComposeView.
     */
    public final int kind;
    /**
     * The cast happens only when an event arrives, so a target that does not match kind throws
     * ClassCastException at the first event, not at construction.
     */
    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.f((Function1) obj, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow) obj, lifecycleOwner, event);
                return;
            case 2:
                NavControllerImpl.g((NavControllerImpl) obj, lifecycleOwner, event);
                return;
            case 3:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) obj, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) obj, lifecycleOwner, event);
                return;
        }
    }
}

/*
 * SavedStateProvider that produces the Bundle for one of five owners by calling that owner's
 * static save helper. The owners are a ComponentActivity, a SaveableStateRegistry, a
 * FragmentActivity, a FragmentManager and a SavedStateHandleImpl. The owner is stored as Object
 * and cast in the branch the mode picks, so the mode and the owner type must agree.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final Object target;

    public SavedStateSaver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // The SavedStateRegistry calls this when state is saved; mode 4 and any unlisted value go
        // to SavedStateHandleImpl.
        switch (this.mode) {
            case 0:
                return ComponentActivity.g((ComponentActivity) this.target);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.target);
            case 2:
                return FragmentActivity.r((FragmentActivity) this.target);
            case 3:
                return FragmentManager.b((FragmentManager) this.target);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.target);
        }
    }
}

/*
 * Zero-argument action whose shared state slot holds either a MutableState or a Function0,
 * depending on kind. It forwards the two stored booleans to either a fake progress updater or a
 * button click handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.library.design.compose.button.UnfoldButtonKt;
import com.torlavio.unfold.library.design.compose.progress.LinearFakeProgressComponentKt;

import kotlin.jvm.functions.Function0;

public final class ProgressButtonAction implements Function0 {
    public final boolean enabled;
    public final boolean loading;
    public final int kind;
    public final Object state;

    public ProgressButtonAction(int i, Object obj, boolean z, boolean z2) {
        this.kind = i;
        this.enabled = z;
        this.loading = z2;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.state;
        // Kind 0 casts state to MutableState for updateFakeProgress; other kinds cast it to
        // Function0 for handleButtonClick, so the stored state must match the kind or the cast
        // fails.
        return i != 0 ? UnfoldButtonKt.handleButtonClick(this.enabled, this.loading, (Function0) obj) : LinearFakeProgressComponentKt.updateFakeProgress(this.enabled, this.loading, (MutableState) obj);
    }
}

/*
 * Captures the loading overlay's settings (progress, label, content slot, visible and cancelable
 * flags, cancel action) and passes them to the overlay's constraint layout content function, along
 * with the Composer and changed-flags int that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadingOverlayFunction2 implements Function2 {

    public final float progress;
    public final String label;
    public final Function3 content;
    public final boolean visible;
    public final boolean cancelable;
    public final Function0 onCancel;

    /**
     * The constructor takes onCancel third, but invoke passes it last, so the call order follows
     * the fields, not this parameter list.
     */
    public LoadingOverlayFunction2(float progress, String label, Function0 onCancel, Function3 content, boolean visible, boolean cancelable) {
        this.progress = progress;
        this.label = label;
        this.content = content;
        this.visible = visible;
        this.cancelable = cancelable;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A null or non-Integer second argument fails at the unboxing, before the overlay function
        // runs.
        return UnfoldLoadingOverlayKt.constraintLayoutContent(progress, label, content, visible, cancelable, onCancel, (Composer) arg1, ((Integer) arg2).intValue());
    }
}

/*
 * Stores a flag, a long value and change flags so that renderTransitionsPanel can be invoked later
 * as a Function2 that takes the Composer and an Integer. There is a single target and no variant
 * switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TransitionsPanelLambda implements Function2 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ long value;

    /**
     * The int comes first in the parameter list but is passed last to the target, after the flag
     * and the value.
     */
    public /* synthetic */ TransitionsPanelLambda(int i, boolean z, long j) {
        this.flag = z;
        this.value = j;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed with intValue, so a null second argument throws
        // NullPointerException.
        return VideoTransitionsPanelKt.renderTransitionsPanel(this.flag, this.value, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}

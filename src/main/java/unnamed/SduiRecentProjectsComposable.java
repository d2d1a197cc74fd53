/*
 * Captures the inputs of the recent-projects container or content composable so that Compose can
 * call it again with a new Composer and int. Both branches pass the same state, modifier, two
 * callbacks and two bitmasks in the same order. Only kind decides whether the container or the
 * content function runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SduiRecentProjectsComposable implements Function2 {

    public final int kind;
    public final SduiRecentProjectsState state;
    public final Modifier modifier;
    public final Function1 callbackFirst;
    public final Function1 callbackSecond;
    /**
     * changed and changed2 are forwarded untouched as the two flag words the target takes after
     * its callbacks.
     */
    public final int changed;
    public final int changed2;

    public SduiRecentProjectsComposable(final SduiRecentProjectsState state, final Modifier modifier, final Function1 callbackFirst, final Function1 callbackSecond, final int changed, final int changed2, final int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.callbackFirst = callbackFirst;
        this.callbackSecond = callbackSecond;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return SduiRecentProjectsContainerKt.rerunRecentProjectsContainer(this.state, this.modifier, this.callbackFirst, this.callbackSecond, this.changed, this.changed2, (Composer)o, (int)o2);
            }
            default: {
                // Any kind other than 0, such as 1 or 5, runs the content function.
                return SduiRecentProjectsContainerKt.rerunRecentProjectsContent(this.state, this.modifier, this.callbackFirst, this.callbackSecond, this.changed, this.changed2, (Composer)o, (int)o2);
            }
        }
    }
}

/*
 * Compose Function2 that recomposes one recent-project node. It passes the captured ProjectInfo,
 * callback, modifier and two ints, plus the Composer and int it receives, to the item renderer
 * when kind is 0 and to the entry renderer otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.projects.domain.entities.ProjectInfo;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentProjectsComposable implements Function2 {
    public final int kind;
    public final ProjectInfo info;
    public final Function0 callback;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The last parameter is the kind; the two ints before it are kept as flags and extraFlags and
     * passed through unchanged on every call.
     */
    public RecentProjectsComposable(ProjectInfo projectInfo, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.info = projectInfo;
        this.callback = function0;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ProjectInfo projectInfo = this.info;
        Function0 function0 = this.callback;
        Modifier modifier = this.modifier;
        int i2 = this.flags;
        int i3 = this.extraFlags;
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so it must be a non-null Integer or a
        // NullPointerException occurs before either renderer runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SduiRecentProjectsContainerKt.recomposeProjectItem(projectInfo, function0, modifier, i2, i3, composer, intValue);
            default:
                return SduiRecentProjectsContainerKt.recomposeProjectEntry(projectInfo, function0, modifier, i2, i3, composer, intValue);
        }
    }
}

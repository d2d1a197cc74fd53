/*
 * Deferred click action for a project row. Invoking it calls one of three
 * ProjectsAdapter.ViewHolder handlers with the adapter and project info captured at construction,
 * and returns the handler's result.
 */
package unnamed;

import com.torlavio.unfold.projects.domain.entities.ProjectInfo;
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapter;

import kotlin.jvm.functions.Function0;

public final class ProjectViewHolderSupplier implements Function0 {
    public final int mode;
    public final ProjectsAdapter adapter;
    public final ProjectInfo projectInfo;

    public ProjectViewHolderSupplier(ProjectsAdapter adapter, ProjectInfo projectInfo, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.projectInfo = projectInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is the project click, 1 is the options click, and every other value is the web-link
        // click; all three receive the same two arguments.
        switch (this.mode) {
            case 0:
                return ProjectsAdapter.ViewHolder.onProjectClick(this.adapter, this.projectInfo);
            case 1:
                return ProjectsAdapter.ViewHolder.onProjectOptionsClick(this.adapter, this.projectInfo);
            default:
                return ProjectsAdapter.ViewHolder.onProjectWebLinkClick(this.adapter, this.projectInfo);
        }
    }
}

/*
 * Gives a ProjectEditorActivity three argument-free callbacks that share one class. Id 0 returns
 * the result of createProjectPagesAdapter, id 1 that of onContextMenuShown, and any other id that
 * of onContextMenuHidden, each passed the stored activity.
 */
package unnamed;

import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;

import kotlin.jvm.functions.Function0;

public final class ProjectEditorGetter implements Function0 {
    public final ProjectEditorActivity activity;
    public final int classId;

    public ProjectEditorGetter(ProjectEditorActivity projectEditorActivity, int i) {
        this.classId = i;
        this.activity = projectEditorActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        ProjectEditorActivity projectEditorActivity = this.activity;
        // Each invoke calls the helper again; nothing is kept between calls.
        switch (i) {
            case 0:
                return ProjectEditorActivity.createProjectPagesAdapter(projectEditorActivity);
            case 1:
                return ProjectEditorActivity.onContextMenuShown(projectEditorActivity);
            default:
                return ProjectEditorActivity.onContextMenuHidden(projectEditorActivity);
        }
    }
}

/*
 * Turns a View argument into a call to one of four static click handlers on ProjectEditorActivity.
 * kind chooses the handler, which receives the stored activity, and the handler's result is
 * returned.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;

import kotlin.jvm.functions.Function1;

public final class ProjectEditorViewHandler implements Function1 {
    public final int kind;
    public final ProjectEditorActivity activity;

    public ProjectEditorViewHandler(ProjectEditorActivity projectEditorActivity, int i) {
        this.kind = i;
        this.activity = projectEditorActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ProjectEditorActivity.onHomeClicked(this.activity, (View) obj);
            case 1:
                return ProjectEditorActivity.onTemplatePickerClicked(this.activity, (View) obj);
            case 2:
                return ProjectEditorActivity.onAddTemplateClicked(this.activity, (View) obj);
            default:
                return ProjectEditorActivity.onExportButtonClicked(this.activity, (View) obj);
        }
    }
}

/*
 * One-argument callback that forwards a View to one of three click handlers on a page context menu
 * cover view. Variant 0 goes to the duplicate handler, 1 to the delete handler, and any other
 * value to the dismiss handler; each handler also receives the cover view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView;

import kotlin.jvm.functions.Function1;

public final class ProjectPageContextMenuCoverListener implements Function1 {
    public final int variant;
    public final ProjectPageContextMenuCoverView coverView;

    public ProjectPageContextMenuCoverListener(ProjectPageContextMenuCoverView coverView, int variant) {
        this.variant = variant;
        this.coverView = coverView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return ProjectPageContextMenuCoverView.onDuplicateClick(this.coverView, (View) argument);
            case 1:
                return ProjectPageContextMenuCoverView.onDeleteClick(this.coverView, (View) argument);
            default:
                return ProjectPageContextMenuCoverView.onDismissClick(this.coverView, (View) argument);
        }
    }
}

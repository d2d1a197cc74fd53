/*
 * Turns a ProjectOptionsDialog into a no-argument Kotlin function, so that any of nine static
 * dialog methods can be handed out as a callback without a separate class for each. The variant
 * fixed at construction picks the method. The held dialog is its only argument, and its result is
 * returned unchanged. Both fields are final, so one instance always calls the same method on the
 * same dialog.
 */
package unnamed;

import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialog;

import kotlin.jvm.functions.Function0;

public final class ProjectOptionsDialogFunction0 implements Function0 {
    public final int variant;
    public final ProjectOptionsDialog dialog;

    public ProjectOptionsDialogFunction0(ProjectOptionsDialog projectOptionsDialog, int i) {
        this.variant = i;
        this.dialog = projectOptionsDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int known_type = this.variant;
        ProjectOptionsDialog projectOptionsDialog = this.dialog;
        switch (known_type) {
            case 0:
                return ProjectOptionsDialog.parentStoreOwner(projectOptionsDialog);
            case 1:
                return ProjectOptionsDialog.createWebOptionCallback(projectOptionsDialog);
            case 2:
                return ProjectOptionsDialog.onDeleteClick(projectOptionsDialog);
            case 3:
                return ProjectOptionsDialog.onDeleteConfirmClick(projectOptionsDialog);
            case 4:
                return ProjectOptionsDialog.onCancelDeleteClick(projectOptionsDialog);
            case 5:
                return ProjectOptionsDialog.onEditTitleClick(projectOptionsDialog);
            case 6:
                return ProjectOptionsDialog.onRenameClick(projectOptionsDialog);
            case 7:
                return ProjectOptionsDialog.onCancelRenameClick(projectOptionsDialog);
            // Variant 8 and any value outside 0 to 7 reach this branch.
            default:
                return ProjectOptionsDialog.onDuplicateClick(projectOptionsDialog);
        }
    }
}

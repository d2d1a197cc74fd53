/*
 * Routes clicks from the project creation bottom sheet to one of two static handlers on that
 * sheet, passing the sheet and the clicked view. Code 0 goes to the post option handler, and any
 * other code to the story option handler.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.CreateProjectBottomSheet;

public final class CreateProjectClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateProjectBottomSheet sheet;
    @Override public final void onClick(View view) {
        int kind = this.kind;
        CreateProjectBottomSheet sheet = this.sheet;
        switch (kind) {
            case 0: CreateProjectBottomSheet.onPostOptionClick(sheet, view); break;
            default: CreateProjectBottomSheet.onStoryOptionClick(sheet, view); break;
        }
    }
    /**
     * The sheet is held strongly for the listener's lifetime, so a listener that outlives the
     * sheet keeps it reachable.
     */
    public CreateProjectClickListener(CreateProjectBottomSheet createProjectBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = createProjectBottomSheet;
    }
}

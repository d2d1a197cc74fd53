/*
 * Binds one EditBioSiteActivity and a selector into a click listener, so that nine buttons can
 * share one class. Each click passes the activity and the clicked view to the handler that the
 * selector picks.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity;

// Forwards a click to the activity handler selected by kind.
public final class EditBioSiteClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBioSiteActivity activity;

    /**
     * Nothing checks kind here: values 0 to 7 pick the matching handler, and anything else, such
     * as 8 or 12, reaches onAddSectionClick.
     */
    public EditBioSiteClickListener(EditBioSiteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EditBioSiteActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The clicked view is passed along untouched, so each handler receives the exact
                // view that fired.
                EditBioSiteActivity.onCloseClick(activity, view);
                return;
            case 1:
                EditBioSiteActivity.onPreviewClick(activity, view);
                return;
            case 2:
                EditBioSiteActivity.onPublishClick(activity, view);
                return;
            case 3:
                EditBioSiteActivity.onShareClick(activity, view);
                return;
            case 4:
                EditBioSiteActivity.onSettingsClick(activity, view);
                return;
            case 5:
                EditBioSiteActivity.onUndoClick(activity, view);
                return;
            case 6:
                EditBioSiteActivity.onRedoClick(activity, view);
                return;
            case 7:
                EditBioSiteActivity.onThemeClick(activity, view);
                return;
            default:
                EditBioSiteActivity.onAddSectionClick(activity, view);
                return;
        }
    }
}

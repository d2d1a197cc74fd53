/*
 * Ties a click on a socials editor row to the adapter and the row's SectionHandleUiModel, both
 * captured at construction, so the handler receives the item the listener was built for.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewItemsAdapter;

// Single-override lambda wrapper.
public final class SocialsItemClickListener implements View.OnClickListener {
    public final EditBioSiteSocialsViewItemsAdapter adapter;
    public final SectionHandleUiModel model;
    public final int id;

    @Override
    public final void onClick(View view) {
        // Id 0 runs the remove handler and any other id runs the item-click handler, so a listener
        // created with the other id turns a tap into a removal, or the reverse.
        switch (this.id) {
            case 0: EditBioSiteSocialsViewItemsAdapter.handleRemoveClick(this.adapter, this.model, view);
                break;
            default: EditBioSiteSocialsViewItemsAdapter.handleItemClick(this.adapter, this.model, view);
                break;
        }
    }

    /**
     * The model is fixed when the listener is made, so if the row is bound to another item and the
     * listener is not replaced, it keeps passing the old one.
     */
    public SocialsItemClickListener(EditBioSiteSocialsViewItemsAdapter editBioSiteSocialsViewItemsAdapter, SectionHandleUiModel sectionHandleUiModel, int i) {
        this.id = i;
        this.adapter = editBioSiteSocialsViewItemsAdapter;
        this.model = sectionHandleUiModel;
    }
}

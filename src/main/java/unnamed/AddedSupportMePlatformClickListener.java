/*
 * Click listener that holds one support-me UI model and its adapter. On each click it passes both,
 * with the clicked view, to one of two static adapter handlers chosen by the kind code fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.AddedSupportMePlatformAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.SupportMeUiModel;

public final class AddedSupportMePlatformClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor: 0 routes to the platform-click handler, and any other value
     * routes to the remove handler.
     */
    public final int kind;
    public final SupportMeUiModel model;
    public final AddedSupportMePlatformAdapter adapter;

    public AddedSupportMePlatformClickListener(SupportMeUiModel supportMeUiModel, AddedSupportMePlatformAdapter addedSupportMePlatformAdapter, int i) {
        this.kind = i;
        this.model = supportMeUiModel;
        this.adapter = addedSupportMePlatformAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AddedSupportMePlatformAdapter addedSupportMePlatformAdapter = this.adapter;
        SupportMeUiModel supportMeUiModel = this.model;
        switch (i) {
            case 0:
                AddedSupportMePlatformAdapter.handlePlatformClick(supportMeUiModel, addedSupportMePlatformAdapter, view);
                return;
            default:
                AddedSupportMePlatformAdapter.handleRemoveClick(supportMeUiModel, addedSupportMePlatformAdapter, view);
                return;
        }
    }
}

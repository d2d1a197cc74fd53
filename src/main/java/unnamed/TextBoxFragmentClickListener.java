/*
 * Click listener bound to an EditBioSiteTextBoxFragment. Kind 0 routes the click and its View to
 * onSaveClick, and any other kind to onBackClick; both are static methods that take the fragment
 * first.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxFragment;

public final class TextBoxFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBioSiteTextBoxFragment fragment;

    public TextBoxFragmentClickListener(EditBioSiteTextBoxFragment editBioSiteTextBoxFragment, int i) {
        this.kind = i;
        this.fragment = editBioSiteTextBoxFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EditBioSiteTextBoxFragment editBioSiteTextBoxFragment = this.fragment;
        // One fragment reference serves both kinds, so save and back listeners built from it act
        // on the same fragment.
        switch (i) {
            case 0:
                EditBioSiteTextBoxFragment.onSaveClick(editBioSiteTextBoxFragment, view);
                return;
            default:
                EditBioSiteTextBoxFragment.onBackClick(editBioSiteTextBoxFragment, view);
                return;
        }
    }
}

/*
 * Routes clicks from the views of the publish bio site bottom dialog to that dialog's static
 * handlers, so one listener class serves twenty-one different buttons, link options, child views
 * and the dialog view. The selector set when the listener is created decides which handler runs,
 * and the clicked view and stored dialog are passed on unchanged. Nothing is returned from
 * onClick.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog;

public final class PublishBioSiteClickDispatcher implements View.OnClickListener {
    /**
     * The selector order does not follow the handler names: 0 calls the second button handler and
     * 10 the first, so each value must be matched against the switch rather than guessed from a
     * count.
     */
    public final int selector;
    public final PublishBioSiteBottomDialog dialog;

    public PublishBioSiteClickDispatcher(PublishBioSiteBottomDialog publishBioSiteBottomDialog, int i11) {
        this.selector = i11;
        this.dialog = publishBioSiteBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        // Ten button handlers, six link option handlers, four child handlers and one dialog view
        // handler share this switch; the link options use 2, 9, 7, 5, 6 and 8 for the first
        // through sixth.
        switch (this.selector) {
            case 0:
                PublishBioSiteBottomDialog.onSecondButtonClick(this.dialog, view);
                return;
            case 1:
                PublishBioSiteBottomDialog.onThirdButtonClick(this.dialog, view);
                return;
            case 2:
                PublishBioSiteBottomDialog.onFirstLinkOptionClick(this.dialog, view);
                return;
            case 3:
                PublishBioSiteBottomDialog.onFourthButtonClick(this.dialog, view);
                return;
            case 4:
                PublishBioSiteBottomDialog.onNinthButtonClick(this.dialog, view);
                return;
            case 5:
                PublishBioSiteBottomDialog.onFourthLinkOptionClick(this.dialog, view);
                return;
            case 6:
                PublishBioSiteBottomDialog.onFifthLinkOptionClick(this.dialog, view);
                return;
            case 7:
                PublishBioSiteBottomDialog.onThirdLinkOptionClick(this.dialog, view);
                return;
            case 8:
                PublishBioSiteBottomDialog.onSixthLinkOptionClick(this.dialog, view);
                return;
            case 9:
                PublishBioSiteBottomDialog.onSecondLinkOptionClick(this.dialog, view);
                return;
            case 10:
                PublishBioSiteBottomDialog.onFirstButtonClick(this.dialog, view);
                return;
            case 11:
                PublishBioSiteBottomDialog.onThirdChildClick(this.dialog, view);
                return;
            case 12:
                PublishBioSiteBottomDialog.onTenthButtonClick(this.dialog, view);
                return;
            case 13:
                PublishBioSiteBottomDialog.onSixthButtonClick(this.dialog, view);
                return;
            case 14:
                PublishBioSiteBottomDialog.onFifthButtonClick(this.dialog, view);
                return;
            case 15:
                PublishBioSiteBottomDialog.onSecondChildClick(this.dialog, view);
                return;
            case 16:
                PublishBioSiteBottomDialog.onFourthChildClick(this.dialog, view);
                return;
            case 17:
                PublishBioSiteBottomDialog.onSeventhButtonClick(this.dialog, view);
                return;
            case 18:
                PublishBioSiteBottomDialog.onFirstChildClick(this.dialog, view);
                return;
            case 19:
                PublishBioSiteBottomDialog.onDialogViewClick(this.dialog, view);
                return;
            // Any value outside 0 to 19 runs the eighth button handler, so an unknown selector is
            // not rejected.
            default:
                PublishBioSiteBottomDialog.onEighthButtonClick(this.dialog, view);
                return;
        }
    }
}

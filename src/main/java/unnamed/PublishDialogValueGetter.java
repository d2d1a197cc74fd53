package unnamed;

import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog;

import kotlin.jvm.functions.Function0;

public final class PublishDialogValueGetter implements Function0 {
    public final int dispatchIndex;
    public final PublishBioSiteBottomDialog dialog;

    public PublishDialogValueGetter(final PublishBioSiteBottomDialog dialog, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 resolve the selected and unselected option colors. Any other index builds the
        // custom URL regex matcher. Each call goes back to the dialog.
        switch (this.dispatchIndex) {
            default:
                return PublishBioSiteBottomDialog.createCustomUrlRegexMatcher(this.dialog);
            case 0:
                return PublishBioSiteBottomDialog.resolveSelectedOptionColor(this.dialog);
            case 1:
                return PublishBioSiteBottomDialog.resolveUnselectedOptionColor(this.dialog);
        }
    }
}

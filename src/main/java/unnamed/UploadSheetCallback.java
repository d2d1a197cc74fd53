/*
 * Forwards one value to the upload bottom sheet. Kind 0 treats the value as a String for the terms
 * link, and any other kind treats it as an Integer for a replace request.
 */
package unnamed;

import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet;

import kotlin.jvm.functions.Function1;

public final class UploadSheetCallback implements Function1 {
    /**
     * Set at construction. The argument passed to invoke must match the chosen path's type, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final UploadUnfoldProMediaBottomSheet sheet;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UploadUnfoldProMediaBottomSheet.onTermsLinkClicked(this.sheet, (String) obj);
            default:
                return UploadUnfoldProMediaBottomSheet.onReplaceRequested(this.sheet, (Integer) obj);
        }
    }

    public UploadSheetCallback(UploadUnfoldProMediaBottomSheet uploadUnfoldProMediaBottomSheet, int i) {
        this.kind = i;
        this.sheet = uploadUnfoldProMediaBottomSheet;
    }
}

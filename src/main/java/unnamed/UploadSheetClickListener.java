/*
 * Lets one listener class serve two buttons of an UploadAssetsBottomSheet. A click passes the
 * sheet and the clicked view to o when kind is 0, and to k for any other kind.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;

public final class UploadSheetClickListener implements View.OnClickListener {
    public final int $kind;
    public final UploadAssetsBottomSheet sheet;

    public UploadSheetClickListener(UploadAssetsBottomSheet uploadAssetsBottomSheet, int kind) {
        super();
        this.$kind = kind;
        this.sheet = uploadAssetsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                UploadAssetsBottomSheet.o(this.sheet, view);
                return;
            }
            default: {
                UploadAssetsBottomSheet.k(this.sheet, view);
                return;
            }
        }
    }
}

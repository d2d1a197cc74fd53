/*
 * Runs one of two scroll actions on the captured UploadUnfoldProMediaBottomSheet, passing the
 * sheet as the only argument: kind 0 calls smoothScrollToTop and any other kind postScrollToTop.
 */
package unnamed;

import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet;

public final class UploadSheetRunnable implements Runnable {
    public final int kind;
    public final UploadUnfoldProMediaBottomSheet sheet;

    public UploadSheetRunnable(UploadUnfoldProMediaBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UploadUnfoldProMediaBottomSheet.smoothScrollToTop(this.sheet);
                return;
            }
        }
        UploadUnfoldProMediaBottomSheet.postScrollToTop(this.sheet);
    }
}

package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet;

public final class UploadProMediaClickListener implements View.OnClickListener {

    // Selects which handler onClick forwards to.
    public final int classId;
    public final UploadUnfoldProMediaBottomSheet sheet;

    public UploadProMediaClickListener(UploadUnfoldProMediaBottomSheet uploadUnfoldProMediaBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = uploadUnfoldProMediaBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 reaches onOpenPickerClicked and 1 reaches onUploadClicked. 2 and any other value reach
        // onCancelClicked, so an unexpected classId calls the cancel handler rather than throwing.
        switch (this.classId) {
            case 0:
                UploadUnfoldProMediaBottomSheet.onOpenPickerClicked(this.sheet, view);
                return;
            case 1:
                UploadUnfoldProMediaBottomSheet.onUploadClicked(this.sheet, view);
                return;
            default:
                UploadUnfoldProMediaBottomSheet.onCancelClicked(this.sheet, view);
                return;
        }
    }
}

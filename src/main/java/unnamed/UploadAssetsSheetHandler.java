/*
 * Gives an UploadAssetsBottomSheet five single-argument entry points behind one Function1 type,
 * selected by kind: a ViewCommand, a text value, or an UploadAssetsDataItem for three separate
 * item actions. Each path calls a static method on the sheet class with the captured sheet first.
 */
package unnamed;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsDataItem;

import kotlin.jvm.functions.Function1;

public final class UploadAssetsSheetHandler implements Function1 {
    public final int kind;
    public final UploadAssetsBottomSheet sheet;

    public UploadAssetsSheetHandler(UploadAssetsBottomSheet uploadAssetsBottomSheet, int i) {
        this.kind = i;
        this.sheet = uploadAssetsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        UploadAssetsBottomSheet uploadAssetsBottomSheet = this.sheet;
        // Kinds 2, 3 and 4 all take an UploadAssetsDataItem and differ only in their target. Kind
        // 4, any value above it and any negative kind all reach onDataItemTertiaryAction.
        switch (i) {
            case 0:
                return UploadAssetsBottomSheet.handleViewCommand(uploadAssetsBottomSheet, (ViewCommand) obj);
            case 1:
                return UploadAssetsBottomSheet.handleText(uploadAssetsBottomSheet, (String) obj);
            case 2:
                return UploadAssetsBottomSheet.onDataItemAction(uploadAssetsBottomSheet, (UploadAssetsDataItem) obj);
            case 3:
                return UploadAssetsBottomSheet.onDataItemSecondaryAction(uploadAssetsBottomSheet, (UploadAssetsDataItem) obj);
            default:
                return UploadAssetsBottomSheet.onDataItemTertiaryAction(uploadAssetsBottomSheet, (UploadAssetsDataItem) obj);
        }
    }
}

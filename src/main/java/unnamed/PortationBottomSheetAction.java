/*
 * Zero-argument action bound to a PortationBottomSheet. It returns the result of the sheet's
 * export handler when variant is 0 and of its import handler for any other value. Because variant
 * is final, a given instance always triggers the same handler.
 */
package unnamed;

import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;

import kotlin.jvm.functions.Function0;

public final class PortationBottomSheetAction implements Function0 {
    public final int variant;
    public final PortationBottomSheet sheet;

    public PortationBottomSheetAction(PortationBottomSheet sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PortationBottomSheet.onExportClicked(this.sheet);
            default:
                return PortationBottomSheet.onImportClicked(this.sheet);
        }
    }
}

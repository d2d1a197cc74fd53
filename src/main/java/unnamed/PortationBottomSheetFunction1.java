/*
 * Wraps a PortationBottomSheet as a Kotlin one-argument function so that its static handlers can
 * be passed as callbacks. The variant fixed at construction decides whether the argument is cast
 * to a String, a view binding or a ViewCommand before the sheet and the argument are handed over.
 */
package unnamed;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.databinding.BottomSheetPortationBrandKitBinding;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;

import kotlin.jvm.functions.Function1;

public final class PortationBottomSheetFunction1 implements Function1 {
    public final int variant;
    public final PortationBottomSheet sheet;

    public PortationBottomSheetFunction1(PortationBottomSheet portation_bottom_sheet, int i) {
        this.variant = i;
        this.sheet = portation_bottom_sheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int known_type = this.variant;
        PortationBottomSheet portation_bottom_sheet = this.sheet;
        switch (known_type) {
            case 0:
                return PortationBottomSheet.onTextChanged(portation_bottom_sheet, (String) obj);
            case 1:
                return PortationBottomSheet.bindViews(portation_bottom_sheet, (BottomSheetPortationBrandKitBinding) obj);
            // Variant 2 and every other unmatched value cast the argument to ViewCommand, so a
            // non-null argument of another type fails with ClassCastException.
            default:
                return PortationBottomSheet.handleViewCommand(portation_bottom_sheet, (ViewCommand) obj);
        }
    }
}

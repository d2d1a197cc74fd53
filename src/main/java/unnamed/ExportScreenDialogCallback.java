/*
 * One-argument Kotlin function bound to an ExportScreenDialog that passes its argument to one of
 * six static dialog handlers, chosen by the variant. Variants 0 and 3 expect a ViewCommand and an
 * ExportOption. Variants 1, 2, 4 and every other value expect a boxed Float progress value.
 */
package unnamed;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.export.option.ExportOption;

import kotlin.jvm.functions.Function1;

public final class ExportScreenDialogCallback implements Function1 {
    public final int variant;
    public final ExportScreenDialog dialog;

    public ExportScreenDialogCallback(ExportScreenDialog exportScreenDialog, int i) {
        this.variant = i;
        this.dialog = exportScreenDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen variant surfaces as ClassCastException before the
        // handler runs.
        switch (this.variant) {
            case 0: return ExportScreenDialog.consumeViewCommand(this.dialog, (ViewCommand) obj);
            case 1: return ExportScreenDialog.onSheetInstalledProgress(this.dialog, (Float) obj);
            case 2: return ExportScreenDialog.setSheetInitialProgress(this.dialog, (Float) obj);
            case 3: return ExportScreenDialog.handleOptionClick(this.dialog, (ExportOption) obj);
            case 4: return ExportScreenDialog.onTransitInstalledProgress(this.dialog, (Float) obj);
            default: return ExportScreenDialog.onTransitExpandedProgress(this.dialog, (Float) obj);
        }
    }
}

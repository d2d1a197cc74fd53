/*
 * Wraps an ExportScreenDialog in a no-argument Kotlin Function0 that, on each invocation, calls
 * one of four static provider methods on that dialog and returns the result.
 */
package unnamed;

import com.torlavio.unfold.export.ExportScreenDialog;

import kotlin.jvm.functions.Function0;

public final class ExportScreenDialogThunk implements Function0 {

    public final ExportScreenDialog dialog;
    public final int kind;

    public ExportScreenDialogThunk(ExportScreenDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 map to the value, state and content providers; any other kind, not only 3,
        // yields provideResult.
        switch (this.kind) {
            case 0: {
                return ExportScreenDialog.provideValue(this.dialog);
            }
            case 1: {
                return ExportScreenDialog.provideState(this.dialog);
            }
            case 2: {
                return ExportScreenDialog.provideContent(this.dialog);
            }
            default: {
                return ExportScreenDialog.provideResult(this.dialog);
            }
            
        }
    }

}

/*
 * Defers creation of a TemplatePickerDialog adapter until invoked. It returns the pager adapter
 * for selector 0 and the button adapter for any other selector. Each invoke calls the factory
 * again, so a caller that needs one shared adapter must keep the result.
 */
package unnamed;

import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog;

import kotlin.jvm.functions.Function0;

public final class TemplatePickerInvoker implements Function0 {
    public final int classId;
    public final TemplatePickerDialog dialog;

    public TemplatePickerInvoker(TemplatePickerDialog templatePickerDialog, int i) {
        this.classId = i;
        this.dialog = templatePickerDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TemplatePickerDialog.createTemplatePagerAdapter(this.dialog);
            default:
                return TemplatePickerDialog.createTemplateButtonAdapter(this.dialog);
        }
    }
}

/*
 * Exposes one of four values derived from a captured ScheduleSuccessDialog as a no-argument
 * function: scheduled date, schedule type, formatted date or formatted time, chosen by variants 0
 * to 3.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.schedule.common.ScheduleSuccessDialog;

import kotlin.jvm.functions.Function0;

public final class ScheduleDialogSupplier implements Function0 {
    public final int variant;
    public final ScheduleSuccessDialog dialog;

    public ScheduleDialogSupplier(ScheduleSuccessDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ScheduleSuccessDialog.scheduledDateOf(this.dialog);
            case 1:
                return ScheduleSuccessDialog.scheduleTypeOf(this.dialog);
            case 2:
                return ScheduleSuccessDialog.formattedDateOf(this.dialog);
            // Variant 3 and any unknown value return the formatted time; nothing is cached, so
            // each invoke reads from the dialog again.
            default:
                return ScheduleSuccessDialog.formattedTimeOf(this.dialog);
        }
    }
}

/*
 * Routes clicks on the schedule reminder dialog to its static handlers. With id 0 a click calls
 * onCancelClick, and with any other id it calls onScheduleClicked; each handler gets the dialog
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.schedule.reminder.ScheduleReminderDialog;

public final class ScheduleReminderClickListener implements View.OnClickListener {
    public final ScheduleReminderDialog dialog;
    public final int classId;

    public ScheduleReminderClickListener(ScheduleReminderDialog scheduleReminderDialog, int i) {
        this.classId = i;
        this.dialog = scheduleReminderDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        ScheduleReminderDialog scheduleReminderDialog = this.dialog;
        // An unexpected id, such as 5, is not rejected; it behaves like the schedule button.
        switch (i) {
            case 0:
                ScheduleReminderDialog.onCancelClick(scheduleReminderDialog, view);
                return;
            default:
                ScheduleReminderDialog.onScheduleClicked(scheduleReminderDialog, view);
                return;
        }
    }
}

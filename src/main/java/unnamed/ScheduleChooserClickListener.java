/*
 * Handles clicks for the schedule-type chooser. The stored binding and the clicked view go to
 * ScheduleTypeChooserDialog.onPrimaryOptionClicked for kind 0 and to onSecondaryOptionClicked for
 * any other kind.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.databinding.BottomScheduleChooserBinding;
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog;

public final class ScheduleChooserClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomScheduleChooserBinding binding;

    /**
     * Several instances can share one binding and differ only in kind, one for each option view.
     */
    public ScheduleChooserClickListener(BottomScheduleChooserBinding bottomScheduleChooserBinding, int i) {
        this.kind = i;
        this.binding = bottomScheduleChooserBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ScheduleTypeChooserDialog.onPrimaryOptionClicked(this.binding, view);
                return;
            default:
                ScheduleTypeChooserDialog.onSecondaryOptionClicked(this.binding, view);
                return;
        }
    }
}

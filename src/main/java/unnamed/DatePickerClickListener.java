/*
 * Routes a view click to one of three MaterialDatePicker calls, chosen by the mode fixed at
 * construction; the picker and the clicked view are passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    // Selects which call onClick() makes.
    public final int mode;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MaterialDatePicker picker = this.picker;
        // Only 0 and 1 have their own branches; every other value, e.g. 2 or -1, reaches the
        // negative-button call.
        switch (mode) {
            case 0:
                MaterialDatePicker.b(picker, view);
                return;
            case 1:
                picker.onPositiveButtonClick(view);
                return;
            default:
                picker.onNegativeButtonClick(view);
                return;
        }
    }
}

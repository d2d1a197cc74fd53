/*
 * Opens the platform time picker on the stored hour and minute, each falling back to the current
 * time when absent or null. The picked time goes to the parent fragment, else to the activity.
 */
package com.torlavio.unfold.dialog.picker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * The system time picker, opened on the given time (now when none), in the device's 12 or 24 hour
 * format; the chosen time goes to the parent fragment's or the activity's [InteractionListener].
 */
class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    interface InteractionListener {
        fun onTimeSelected(hourOfDay: Int, minute: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        val args = requireArguments()
        // The hour is 0 to 23 whatever the display format. For example, showNewInstance(fm, 15,
        // 30) opens at 3:30 PM on a 12 hour device.
        return TimePickerDialog(
            requireContext(),
            this,
            args.getIntOrNull(ARG_HOUR_OF_DAY) ?: now.get(Calendar.HOUR_OF_DAY),
            args.getIntOrNull(ARG_MINUTE) ?: now.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(requireContext()),
        )
    }

    /**
     * hourOfDay arrives in 24 hour form as well, so a 9 PM pick reports 21. Without a listening
     * host the pick is dropped.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        (parentFragment as? InteractionListener ?: activity as? InteractionListener)
            ?.onTimeSelected(hourOfDay, minute)
    }

    companion object {
        private const val TAG = "TimePickerFragment"
        private const val ARG_HOUR_OF_DAY = "hour_of_day"
        private const val ARG_MINUTE = "minute"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            hourOfDay: Int? = null,
            minute: Int? = null,
        ): TimePickerFragment = TimePickerFragment().apply {
            arguments = bundleOf(ARG_HOUR_OF_DAY to hourOfDay, ARG_MINUTE to minute)
            show(fragmentManager, TAG)
        }
    }
}

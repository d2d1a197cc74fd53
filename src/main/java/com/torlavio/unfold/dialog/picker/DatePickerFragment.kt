/*
 * Opens the platform date picker from a bundle of optional year, month, day and date bounds, and
 * hands the picked date to the host. showNewInstance stores each value, null ones included, and
 * shows the fragment. onCreateDialog reads the values back through the Bundle helpers below,
 * falling back to today's fields, and onDateSet forwards the result.
 */
package com.torlavio.unfold.dialog.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * The system date picker, opened on the given date (today when none) and limited to the given
 * window; the chosen date (the month zero-based) goes to the parent fragment's or the activity's
 * [InteractionListener].
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface InteractionListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val args = requireArguments()
        return DatePickerDialog(
            requireContext(),
            this,
            args.getIntOrNull(ARG_YEAR) ?: today.get(Calendar.YEAR),
            args.getIntOrNull(ARG_MONTH) ?: today.get(Calendar.MONTH),
            args.getIntOrNull(ARG_DAY_OF_MONTH) ?: today.get(Calendar.DAY_OF_MONTH),
        ).apply {
            // Bounds are epoch milliseconds, as DatePicker expects. An absent bound leaves the
            // picker's own default on that side.
            args.getLongOrNull(ARG_MIN_DATE)?.let { datePicker.minDate = it }
            args.getLongOrNull(ARG_MAX_DATE)?.let { datePicker.maxDate = it }
        }
    }

    /**
     * The parent fragment is asked first, then the activity. When neither is listening, the pick
     * is dropped.
     */
    override fun onDateSet(view: android.widget.DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        (parentFragment as? InteractionListener ?: activity as? InteractionListener)
            ?.onDateSelected(year, month, dayOfMonth)
    }

    companion object {
        private const val TAG = "DatePickerFragment"
        private const val ARG_YEAR = "year"
        private const val ARG_MONTH = "month"
        private const val ARG_DAY_OF_MONTH = "day_of_month"
        private const val ARG_MIN_DATE = "min_date"
        private const val ARG_MAX_DATE = "max_date"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            year: Int? = null,
            month: Int? = null,
            dayOfMonth: Int? = null,
            minDate: Long? = null,
            maxDate: Long? = null,
        ): DatePickerFragment = DatePickerFragment().apply {
            arguments = bundleOf(
                ARG_YEAR to year,
                ARG_MONTH to month,
                ARG_DAY_OF_MONTH to dayOfMonth,
                ARG_MIN_DATE to minDate,
                ARG_MAX_DATE to maxDate,
            )
            show(fragmentManager, TAG)
        }
    }
}

/**
 * bundleOf stores a null value under its key, so containsKey alone is not enough. The cast turns
 * that null, or a value of another type, into null. For example, a year stored as null makes the
 * picker open on today's year.
 */
internal fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) get(key) as? Int else null

internal fun Bundle.getLongOrNull(key: String): Long? = if (containsKey(key)) get(key) as? Long else null

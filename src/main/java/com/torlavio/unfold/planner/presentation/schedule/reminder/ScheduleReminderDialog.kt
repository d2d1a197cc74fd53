/*
 * Shows a bottom sheet that confirms scheduling a reminder. Cancel closes the sheet through
 * closeSheet. Schedule only forwards the click to an InteractionListener, the parent fragment if
 * it implements one, otherwise the activity. The sheet does not close itself on schedule, so
 * closing it is up to the listener.
 */
package com.torlavio.unfold.planner.presentation.schedule.reminder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetScheduleReminderBinding

class ScheduleReminderDialog : BaseBottomSheetDialogFragment(layoutResId = R.layout.bottom_sheet_schedule_reminder) {

    interface InteractionListener {
        fun onScheduleButtonClick(dialog: ScheduleReminderDialog)
    }

    /**
     * Parent fragment takes priority over the activity; a null result means the schedule click is
     * ignored.
     */
    private fun getInteractionListener(): InteractionListener? {
        return (parentFragment as? InteractionListener) ?: activity as? InteractionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomSheetScheduleReminderBinding.bind(view)
        binding.cancelButton.setOnClickListener { closeSheet() }
        binding.scheduleButton.setOnClickListener { getInteractionListener()?.onScheduleButtonClick(this) }
    }

    companion object {
        private const val TAG = "ScheduleReminderDialog"

        /**
         * Needs no arguments; the sheet is shown right away under TAG and the instance is
         * returned.
         */
        fun showNewInstance(fragmentManager: FragmentManager): ScheduleReminderDialog =
            ScheduleReminderDialog()
                .apply {
                    show(fragmentManager, TAG)
                }
    }
}

/*
 * Shows a bottom sheet confirming a scheduled time, with its title and description chosen by one
 * of two schedule types. Callers go through the companion's show functions, which store the time
 * in milliseconds and the type in the fragment arguments and then show the sheet under a fixed
 * tag. When the view is created, the sheet binds the layout, wires the close button, and fills in
 * the title and description. The lazy properties read the arguments on first access, so they must
 * not be touched before the arguments are set.
 */
package com.torlavio.unfold.planner.presentation.schedule.common

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetScheduleReminderSucessBinding
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class ScheduleSuccessDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_schedule_reminder_sucess) {

    /**
     * Bundle.getLong returns 0 for a missing key, which would show the epoch instead of failing.
     */
    private val scheduledDate by lazy { requireArguments().getLong(EXTRA_TIME_IN_MILLIS).run(::Date) }
    private val scheduleType by lazy {
        // API 33 and newer use the typed overload; older versions use the deprecated one with a
        // safe cast, so a value of the wrong type becomes null.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(EXTRA_SCHEDULE_TYPE, ScheduleType::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(EXTRA_SCHEDULE_TYPE) as? ScheduleType
        }
        // Throws IllegalArgumentException when the type is missing or is not a ScheduleType.
        requireNotNull(type)
    }
    /**
     * Both formatters use SHORT style in the device's current locale, so the same instant can
     * print differently from region to region.
     */
    private val formattedDate by lazy { DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(scheduledDate) }
    private val formattedTime by lazy { DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(scheduledDate) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetScheduleReminderSucessBinding.bind(view)) {
            setupClickListeners(this)
            setupTitle(this)
            setupDescription(this)
        }
    }

    private fun setupClickListeners(binding: BottomSheetScheduleReminderSucessBinding) {
        with(binding) {
            closeButton.setOnClickListener {
                closeSheet()
            }
        }
    }

    private fun setupTitle(binding: BottomSheetScheduleReminderSucessBinding) {
        with(binding) {
            successTitle.setText(getString(scheduleType.titleResId))
        }
    }

    private fun setupDescription(binding: BottomSheetScheduleReminderSucessBinding) {
        with(binding) {
            // The time is passed as the first format argument and the date as the second, so both
            // description resources must use that order; the bold tags survive because the result
            // is parsed as HTML.
            val text = getString(
                scheduleType.descriptionResId,
                "<b>$formattedTime</b>",
                "<b>$formattedDate</b>"
            )
            successDescription.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Each type pairs a title resource with a description resource that takes two format
     * arguments.
     */
    enum class ScheduleType(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
    ) {
        SCHEDULE(
            titleResId = R.string.planner_schedule_automatic_success_title,
            descriptionResId = R.string.planner_schedule_automatic_success_description,
        ),
        REMINDER(
            titleResId = R.string.planner_schedule_reminder_success_title,
            descriptionResId = R.string.planner_schedule_reminder_success_description,
        ),
    }

    companion object {
        private const val TAG = "ScheduleSuccessDialog"
        private const val EXTRA_TIME_IN_MILLIS = "extra_time_in_millis"
        private const val EXTRA_SCHEDULE_TYPE = "extra_schedule_type"

        /**
         * Arguments are assigned before show, so the lazy properties can read them once the view
         * exists.
         */
        private fun showNewInstance(
            fragmentManager: FragmentManager,
            timeInMillis: Long,
            scheduleType: ScheduleType,
        ): ScheduleSuccessDialog {
            return ScheduleSuccessDialog().apply {
                arguments = buildBundle {
                    putLong(EXTRA_TIME_IN_MILLIS, timeInMillis)
                    putSerializable(EXTRA_SCHEDULE_TYPE, scheduleType)
                }
                show(fragmentManager, TAG)
            }
        }

        fun showSchedulingNewInstance(fragmentManager: FragmentManager, timeInMillis: Long): ScheduleSuccessDialog =
            showNewInstance(fragmentManager, timeInMillis, ScheduleType.SCHEDULE)

        fun showReminderNewInstance(fragmentManager: FragmentManager, timeInMillis: Long): ScheduleSuccessDialog =
            showNewInstance(fragmentManager, timeInMillis, ScheduleType.REMINDER)
    }

}

/*
 * Shows a bottom sheet where the user picks between posting automatically and getting a reminder,
 * then reports the choice to a listener. showNewInstance stores the professional-account flag in
 * the fragment arguments and shows the sheet. The lazy property reads the flag back, and
 * onViewCreated uses it to set texts, enable or disable the automatic option and preselect one
 * option. The two options act as a pair of radio buttons through isSelected. The schedule button
 * reads which one is selected and calls the listener, which is the parent fragment if it
 * implements InteractionListener, otherwise the activity.
 */
package com.torlavio.unfold.planner.presentation.schedule.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomScheduleChooserBinding

internal class ScheduleTypeChooserDialog : BaseBottomSheetDialogFragment(R.layout.bottom_schedule_chooser) {

    /**
     * Lazy so the arguments are read only once the view needs them; requireArguments throws if the
     * dialog was created without arguments, so instances should come from showNewInstance.
     */
    private val isProfessionalAccount: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_IS_PROFESSIONAL_ACCOUNT)
    }

    interface InteractionListener {
        fun onAutomaticScheduling(dialog: ScheduleTypeChooserDialog)
        fun onSendReminder(dialog: ScheduleTypeChooserDialog)
    }

    /**
     * Looked up on each click, parent fragment first; if neither parent nor activity implements
     * the interface it returns null and the schedule click does nothing.
     */
    private fun getInteractionListener(): InteractionListener? {
        return (parentFragment as? InteractionListener) ?: activity as? InteractionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomScheduleChooserBinding.bind(view)

        setupLabels(binding)
        setupDisabledStates(binding)
        setupClickListeners(binding)
    }

    private fun setupLabels(binding: BottomScheduleChooserBinding) {
        if (isProfessionalAccount) {
            binding.title.text = getString(R.string.planner_share_how_to_post_title)
            binding.description.text = getString(R.string.planner_schedule_picker_business_description)
            // Professional accounts get no sub-labels; the sub-labels are shown only to other
            // accounts.
            binding.postAutomatically.subLabel = null
            binding.sendReminder.subLabel = null
        } else {
            binding.title.text = getString(R.string.planner_schedule_reminder_title)
            binding.description.text = getString(R.string.planner_schedule_reminder_description)
            binding.postAutomatically.subLabel = getString(R.string.planner_schedule_picker_auto_sublabel)
            binding.sendReminder.subLabel = getString(R.string.planner_schedule_picker_reminder_sublabel)
        }
    }

    private fun setupDisabledStates(binding: BottomScheduleChooserBinding) {
        // Accounts that are not professional cannot pick automatic posting, and its right icon is
        // hidden for them.
        binding.postAutomatically.isEnabled = isProfessionalAccount
        binding.postAutomatically.rightIcon.goneUnless(isProfessionalAccount)
    }

    private fun setupClickListeners(binding: BottomScheduleChooserBinding) = with(binding) {
        cancelButton.setOnClickListener {
            closeSheet()
        }
        scheduleButton.setOnClickListener {
            when {
                // Any state other than automatic being selected, including neither option
                // selected, is reported as a reminder.
                postAutomatically.isSelected -> getInteractionListener()?.onAutomaticScheduling(this@ScheduleTypeChooserDialog)
                else -> getInteractionListener()?.onSendReminder(this@ScheduleTypeChooserDialog)
            }
        }
        postAutomatically.setOnClickListener {
            // Selecting one option clears the other, so at most one is selected at a time.
            it.isSelected = true
            sendReminder.isSelected = false
        }
        sendReminder.setOnClickListener {
            it.isSelected = true
            postAutomatically.isSelected = false
        }

        when {
            // Preselects an option so the schedule button has a choice from the start:
            // professional accounts start on automatic posting, others on the reminder, which is
            // their only enabled option.
            isProfessionalAccount -> binding.postAutomatically.isSelected = true
            else -> binding.sendReminder.isSelected = true
        }
    }

    companion object {
        private const val TAG = "ScheduleTypeChooserDialog"
        private const val EXTRA_IS_PROFESSIONAL_ACCOUNT = "extra_is_professional_account"

        /**
         * The flag goes into the arguments so it is read back from there rather than held in a
         * field; the sheet is shown at once under TAG and the instance is returned.
         */
        fun showNewInstance(fragmentManager: FragmentManager, isProfessionalAccount: Boolean): ScheduleTypeChooserDialog {
            return ScheduleTypeChooserDialog()
                .apply {
                    arguments = buildBundle(1) {
                        putBoolean(EXTRA_IS_PROFESSIONAL_ACCOUNT, isProfessionalAccount)
                    }
                    show(fragmentManager, TAG)
                }
        }
    }
}

/*
 * Shows a bottom sheet that asks the user to confirm deleting one section of a bio site.
 * showNewInstance builds the sheet, sets bioSiteId and sectionId on it, and shows it under a fixed
 * tag. Both ids must be set before it is shown, because the confirm click reads them back. Confirm
 * sends a UserConfirmedDeletion carrying both ids to the view model and then hides the sheet,
 * while cancel only hides it.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogDeleteSectionConfirmationBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteSectionConfirmationBottomSheet : BaseBottomSheetDialogFragment(R.layout.bottom_dialog_delete_section_confirmation) {
    
    private val binding by viewBinding(BottomDialogDeleteSectionConfirmationBinding::bind)
    private val viewModel: DeleteSectionConfirmationViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        // The sheet is not kept across a pause, and allowing state loss lets the dismissal commit
        // even if the instance state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { hideSheet() }
        binding.btnConfirm.setOnClickListener {
            viewModel.interact(
                DeleteSectionConfirmationInteraction.UserConfirmedDeletion(
                    bioSiteId,
                    sectionId
                )
            )
            hideSheet()
        }
    }

    companion object {
        /**
         * The tag is passed to show, so the fragment manager can look this sheet up by it.
         */
        private const val DIALOG_TAG = "DeleteSectionConfirmationBottomSheet"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            sectionId: String,
        ) {
            DeleteSectionConfirmationBottomSheet().also {
                it.bioSiteId = bioSiteId
                it.sectionId = sectionId
            }.show(fragmentManager, DIALOG_TAG)
        }
    }
}

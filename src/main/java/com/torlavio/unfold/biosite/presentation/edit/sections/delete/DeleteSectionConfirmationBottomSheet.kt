/*
 * Shows a confirmation bottom sheet before a section of a bio site is deleted. showNewInstance
 * builds the sheet with the optional section type, sets the bio site and section ids on it and
 * shows it under a fixed tag. When the view is created, the type picks the title and message, and
 * the confirm button passes both ids to the view model as a UserConfirmedDeletion interaction
 * before hiding the sheet. The sheet also dismisses itself whenever it is paused.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogDeleteSectionConfirmationBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteSectionConfirmationBottomSheet(
    private val sectionType: SectionType? = null
) : BaseBottomSheetDialogFragment(R.layout.bottom_dialog_delete_section_confirmation) {

    companion object {
        private const val DIALOG_TAG = "DeleteSectionConfirmationBottomSheet"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            sectionId: String,
            sectionType: SectionType? = null
        ) {
            DeleteSectionConfirmationBottomSheet(sectionType).apply {
                // The ids are set on the instance before show, so they are in place when
                // onViewCreated builds the confirm action.
                this.bioSiteId = bioSiteId
                this.sectionId = sectionId
            }.show(fragmentManager, DIALOG_TAG)
        }
    }

    private val binding by viewBinding(BottomDialogDeleteSectionConfirmationBinding::bind)
    private val viewModel by viewModels<DeleteSectionConfirmationViewModel>()

    override fun onPause() {
        super.onPause()
        // Dismissing while allowing state loss lets the sheet close here without an error even if
        // the host's state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (sectionType) {
            SectionType.SECTION_DIGITAL_DOWNLOAD -> {
                binding.deleteTitle.text =
                    getString(R.string.bio_site_digital_downloads_delete_title)
                binding.deleteMessage.text =
                    getString(R.string.bio_site_digital_downloads_delete_description)
            }
            SectionType.SECTION_APPOINTMENT -> {
                binding.deleteTitle.text =
                    getString(R.string.bio_site_appointment_section_delete_title)
                binding.deleteMessage.text =
                    getString(R.string.bio_site_appointment_section_delete_description)
            }
            else -> Unit
        }

        binding.btnCancel.setOnClickListener { hideSheet() }

        binding.btnConfirm.setOnClickListener {
            viewModel.interact(
                DeleteSectionConfirmationInteraction.UserConfirmedDeletion(
                    bioSiteId = bioSiteId,
                    sectionId = sectionId
                )
            )

            hideSheet()
        }
    }

}

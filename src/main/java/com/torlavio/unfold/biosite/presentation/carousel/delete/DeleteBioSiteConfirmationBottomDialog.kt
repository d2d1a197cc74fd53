/*
 * A confirmation sheet for deleting one bio site. The delete button sends a ConfirmDeletion
 * interaction to DeleteBioSiteConfirmationViewModel, and the sheet then reacts only to the
 * commands that model sends back. ShowDeleteState redraws the buttons, progress and error text in
 * place. Close and ShowErrorDialog both hide the sheet, and ShowErrorDialog also opens
 * BioSiteErrorDialog. The bio site id must be set before the sheet is shown, and showNewInstance
 * sets it before calling show.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogDeleteBioSiteConfirmationBinding
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeleteBioSiteConfirmationBottomDialog : Hilt_DeleteBioSiteConfirmationBottomDialog(
    R.layout.bottom_dialog_delete_bio_site_confirmation
) {

    private val binding by viewBinding(BottomDialogDeleteBioSiteConfirmationBinding::bind)

    private val viewModel by viewModels<DeleteBioSiteConfirmationViewModel>()

    /**
     * Hilt injects this through the generated base class, and it is used only to turn a
     * DeleteState.Error into message text.
     */
    @Inject
    lateinit var errorMessageMapper: ErrorMessageMapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel only hides the sheet; no interaction reaches the view model.
        binding.cancelButton.setOnClickListener {
            hideSheet()
        }
        // bioSiteId is read when the button is clicked, so it is the value set in showNewInstance.
        binding.deleteButton.setOnClickListener {
            viewModel.interact(
                interaction = DeleteBioSiteInteraction.ConfirmDeletion(bioSiteId),
            )
        }
        // Observed with a key derived from the view lifecycle owner
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            when (command) {
                is DeleteBioSiteCommand.ShowErrorDialog -> {
                    hideSheet()
                    // Shown on the activity's fragment manager rather than through this sheet, so
                    // it stays up after the sheet is hidden.
                    BioSiteErrorDialog.showNewInstance(
                        fragmentManager = requireActivity().supportFragmentManager,
                        bioSiteId = command.bioSiteId,
                        cause = command.cause,
                        title = R.string.bio_site_error_delete_title,
                    )
                }
                is DeleteBioSiteCommand.Close -> {
                    hideSheet()
                }
                is DeleteBioSiteCommand.ShowDeleteState -> consumeDeleteBioSiteState(command.deleteState)
            }
        }
    }

    /**
     * Each flag is worked out from the state alone, so any state other than Deleting or Error
     * brings back both buttons and hides the progress and the error text.
     */
    private fun consumeDeleteBioSiteState(state: DeleteState) {
        binding.cancelButton.isGone = state is DeleteState.Deleting
        binding.deleteButton.isGone = state is DeleteState.Deleting
        binding.txtRemoveError.isVisible = state is DeleteState.Error
        // Text is set only for Error; in every other state this view is hidden, so an old message
        // is never visible.
        if (state is DeleteState.Error) {
            binding.txtRemoveError.setText(
                errorMessageMapper(
                    throwable = state.error,
                    defaultMessage = R.string.bio_site_delete_error_message
                )
            )
        }
        // Progress shows exactly while the buttons are gone, so one of the two is always visible.
        binding.progressRemove.isVisible = state is DeleteState.Deleting
    }

    companion object {

        private const val FRAGMENT_TAG = "DeleteBioSiteConfirmationBottomDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
        ): DeleteBioSiteConfirmationBottomDialog =
            DeleteBioSiteConfirmationBottomDialog()
                .apply {
                    // Set before show so the id is in place by the time onViewCreated wires up the
                    // delete button.
                    this.bioSiteId = bioSiteId
                }
                .apply {
                    show(fragmentManager, FRAGMENT_TAG)
                }
    }
}

/*
 * Bottom dialog that offers to replace a conflicting bio site with its conflicting stored version.
 * The caller stores the bio site id through the argBioSiteId extension before showing. Tapping OK
 * forwards that id to the view model as an AcceptRemoteSite interaction. The dialog closes when
 * the view model answers with ConflictResolved, or at once when the user taps No thanks.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogBioSiteConflictResolutionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConflictResolutionDialog : Hilt_ConflictResolutionDialog(
    R.layout.bottom_dialog_bio_site_conflict_resolution,
) {

    companion object {
        private const val FRAGMENT_TAG = "ConflictResolutionDialog"

        /**
         * The id is set before show() so argBioSiteId can read it when OK is tapped.
         */
        fun showNewInstance(fragmentManager: FragmentManager, bioSiteId: String): ConflictResolutionDialog {
            return ConflictResolutionDialog().apply {
                argBioSiteId = bioSiteId
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }

    private val binding by viewBinding(BottomDialogBioSiteConflictResolutionBinding::bind)

    /**
     * Scoped to this dialog fragment by viewModels(), so the view model lives only as long as the
     * dialog does.
     */
    private val conflictResolutionViewModel: ConflictResolutionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    private fun setupViews() {
        with(binding) {
            // No thanks closes the sheet without calling the view model, so the conflict record
            // stays in the repository.
            buttonNoThanks.setOnClickListener { hideSheet() }
            buttonOk.setOnClickListener {
                conflictResolutionViewModel.interact(
                    ConflictResolutionInteraction.AcceptRemoteSite(bioSiteId = argBioSiteId)
                )
            }
        }
    }

    /**
     * The cast relies on commandObservable being a SingleLiveEvent at runtime, because its observe
     * takes a string key, here the view lifecycle owner's toString(), together with the owner.
     */
    private fun setupViewModels() {
        (conflictResolutionViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command is ConflictResolutionCommand) {
                    // Commands of other types are skipped by the check above, so only
                    // ConflictResolutionCommand values reach this when.
                    when (command) {
                        ConflictResolutionCommand.ConflictResolved -> hideSheet()
                    }
                }
            }
    }
}

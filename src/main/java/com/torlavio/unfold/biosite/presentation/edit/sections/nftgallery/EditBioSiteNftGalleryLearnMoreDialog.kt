/*
 * Shows an explanation dialog about the NFT gallery with a learn-more button and a close button.
 * Pressing learn more does not open anything directly. It sends a ClickLearnMoreAdvanced
 * interaction with the bio site id to the view model. The dialog then opens a help article in an
 * external viewer only when the view model answers with an OpenLearnMoreAdvanced command.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogNftGalleryLearnMoreBinding
import com.torlavio.unfold.library.design.extension.fitOnScreenPercent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBioSiteNftGalleryLearnMoreDialog : Hilt_EditBioSiteNftGalleryLearnMoreDialog(R.layout.bottom_dialog_nft_gallery_learn_more) {

    private val binding by viewBinding(BottomDialogNftGalleryLearnMoreBinding::bind)
    /**
     * Scoped to this dialog, so only interactions sent from here produce the commands handled
     * below.
     */
    private val nftGalleryViewModel by viewModels<EditBioSiteNftGalleryViewModel>()

    companion object {
        private const val DIALOG_TAG = "NftGalleryLearnMoreDialog"

        fun newInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String
        ): EditBioSiteNftGalleryLearnMoreDialog {
            return EditBioSiteNftGalleryLearnMoreDialog().apply {
                // The id is stored before show so it is already there when the learn-more button
                // reads it.
                argBioSiteId = bioSiteId
                show(fragmentManager, DIALOG_TAG)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.fitOnScreenPercent(0.9f)
        setUpClickListeners()

        // Routes commands emitted by the view model to consumeCommand.
        bindCommand(nftGalleryViewModel, ::consumeCommand)
    }

    private fun consumeCommand(command: ViewCommand) {
        // Only OpenLearnMoreAdvanced has an effect, and any other command is ignored.
        when (command) {
            is EditBioSiteNftGalleryCommand.OpenLearnMoreAdvanced -> {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://help.site.example/hc/articles/5286232313869"))
                )
            }
            else -> {}
        }
    }

    private fun setUpClickListeners() {
        binding.btnLearnMore.setOnClickListener {
            sendLearnMoreAction(it)
        }
        binding.btnClose.setOnClickListener {
            dismissDialog(it)
        }
    }

    private fun sendLearnMoreAction(view: View) {
        // The bio site id is what the interaction receives as its card id.
        val cardId = argBioSiteId
        nftGalleryViewModel.interact(
            EditBioSiteNftGalleryInteraction.Actions.ClickLearnMoreAdvanced(cardId)
        )
    }

    /**
     * The clicked view is not used; any click simply dismisses.
     */
    private fun dismissDialog(view: View) {
        dismiss()
    }
}

/*
 * Shows a bottom dialog about the NFT gallery with a close button and a learn-more button. Close
 * dismisses the dialog directly. Learn-more does not open anything itself: it sends a
 * ClickLearnMoreAdvanced interaction with the site id to the view model. The view model replies
 * with a command, and consumeCommand opens the help page in a viewer when that command is
 * OpenLearnMoreAdvanced.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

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
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.library.design.extension.fitOnScreenPercent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBioSiteNftGalleryLearnMoreDialog : Hilt_EditBioSiteNftGalleryLearnMoreDialog(
    R.layout.bottom_dialog_nft_gallery_learn_more
) {

    companion object {
        private const val DIALOG_TAG = "NftGalleryLearnMoreDialog"

        /**
         * Assigns bioSiteId before show is called, so the id is already set when a click later
         * reads it.
         */
        fun newInstance(fragmentManager: FragmentManager, bioSiteId: String): EditBioSiteNftGalleryLearnMoreDialog {
            return EditBioSiteNftGalleryLearnMoreDialog().apply {
                this.bioSiteId = bioSiteId
            }.also { it.show(fragmentManager, DIALOG_TAG) }
        }
    }

    private val binding: BottomDialogNftGalleryLearnMoreBinding by viewBinding(BottomDialogNftGalleryLearnMoreBinding::bind)

    private val nftGalleryViewModel: EditBioSiteNftGalleryViewModel by viewModels()

    /**
     * Only OpenLearnMoreAdvanced has a branch; any other command matches nothing and does nothing.
     */
    private fun consumeCommand(viewCommand: ViewCommand) {
        when (viewCommand) {
            is EditBioSiteNftGalleryCommand.OpenLearnMoreAdvanced ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/articles/5286232313869")))
        }
    }

    private fun setUpClickListeners() {
        binding.btnLearnMore.setOnClickListener {
            // The page opens only if the view model answers this interaction with the matching
            // command.
            nftGalleryViewModel.interact(EditBioSiteNftGalleryInteraction.Actions.ClickLearnMoreAdvanced(bioSiteId))
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.fitOnScreenPercent(0.9f)

        setUpClickListeners()

        // Each command the view model emits is handed to consumeCommand.
        bindCommand(nftGalleryViewModel) {
            consumeCommand(it)
        }
    }
}

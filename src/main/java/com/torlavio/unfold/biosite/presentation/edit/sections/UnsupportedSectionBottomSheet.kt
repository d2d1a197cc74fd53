/*
 * Shows a bottom sheet saying a section cannot be edited here. Its cancel button only dismisses
 * the sheet. Its action button opens the web editor URL from the injected provider through the
 * system, then dismisses the sheet. Callers create and show it in one step through the companion
 * factory.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogUnsupportedBioSiteBinding
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet to notify that a section of BioSite is not supported.
 */
@AndroidEntryPoint
class UnsupportedSectionBottomSheet : Hilt_UnsupportedSectionBottomSheet(
    R.layout.bottom_dialog_unsupported_bio_site
) {

    /**
     * Hilt fills this in when the fragment attaches, so it is set before any click handler reads
     * it.
     */
    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout passed to the superclass constructor,
        // instead of inflating it again.
        val binding = BottomDialogUnsupportedBioSiteBinding.bind(view)

        binding.message.setText(R.string.edit_bio_site_unsupported_section_message)

        binding.cancelButton.setText(R.string.bio_site_action_cancel)
        binding.cancelButton.setOnClickListener(this::onCancelClicked)

        binding.actionButton.setText(R.string.edit_bio_site_unsupported_section_open_web)
        binding.actionButton.setOnClickListener(this::onOpenWebClicked)
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onOpenWebClicked(v: View) {
        // ACTION_VIEW with a parsed URL lets the system choose an app, such as a browser, to open
        // the editor.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(networkBuildConfigProvider.bioSiteWebEditorUrl())
        )

        startActivity(intent)

        // Dismissing after the launch keeps the sheet from still being open when the user returns.
        dismiss()
    }

    companion object {

        /**
         * The sheet is added to the fragment manager under this tag.
         */
        private const val TAG = "UnsupportedSectionBottomSheet"

        /**
         * Creates and shows a new instance of [UnsupportedSectionBottomSheet]
         */
        fun showNewInstance(fragmentManager: FragmentManager): UnsupportedSectionBottomSheet {
            // apply returns the new instance after show has been called, so the caller gets back
            // the sheet that is being displayed.
            return UnsupportedSectionBottomSheet().apply {
                show(fragmentManager, TAG)
            }
        }
    }
}

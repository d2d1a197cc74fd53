/*
 * Binds the unsupported-bio-site layout after the base class inflates it. It wires a cancel button
 * that only dismisses and an action button that opens the app's store listing and then dismisses.
 * Callers create and show a sheet in one step through showNewInstance.
 */
package com.torlavio.unfold.biosite.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.components.BioSiteBlurBottomSheetDialogFragment
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogUnsupportedBioSiteBinding

/**
 * A bottom sheet that tells the user the bio site isn't supported by this app version
 * and offers to update the app from the Play Store.
 */
internal class UnsupportedBioSiteBottomSheet : BioSiteBlurBottomSheetDialogFragment(
    R.layout.bottom_dialog_unsupported_bio_site
) {

    companion object {
        private const val TAG = "UnsupportedBioSiteBottomSheet"

        /**
         * Each call builds a new sheet and shows it under the same fixed tag, then returns it so
         * the caller can keep a reference.
         */
        fun showNewInstance(fragmentManager: FragmentManager): UnsupportedBioSiteBottomSheet {
            return UnsupportedBioSiteBottomSheet().also { sheet ->
                sheet.show(fragmentManager, TAG)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view here is the one inflated from the layout id passed to the base constructor, so
        // binding it to this layout's binding class matches.
        BottomDialogUnsupportedBioSiteBinding.bind(view).run {
            message.setText(R.string.edit_bio_site_unsupported_message)
            cancelButton.setText(R.string.bio_site_action_cancel)
            cancelButton.setOnClickListener {
                dismiss()
            }

            actionButton.setText(R.string.edit_bio_site_unsupported_update_app)
            actionButton.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                    ).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.torlavio.unfold")
                        // Setting the package sends the view intent to the Play Store app instead
                        // of letting any handler of the link open it.
                        `package` = "com.android.vending"
                    }
                )
                dismiss()
            }
        }
    }
}

/*
 * Shows a bottom sheet that asks the user to confirm logging out of the linked social account
 * named by username, with LinkedSocialGridLogoutScreen drawn inside a Compose view. Cancel only
 * hides the sheet. Confirming posts an empty fragment result under REQUEST_KEY and then hides the
 * sheet, so the caller learns of the choice only through a fragment result listener registered for
 * that key.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteBlurBottomSheetDialogFragment
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class LinkedSocialGridLogoutDialog : BioSiteBlurBottomSheetDialogFragment(R.layout.bottom_dialog_compose_view) {

    private val binding by viewBinding { BottomDialogComposeViewBinding.bind(it) }

    /**
     * showNewInstance sets this before the sheet is shown, and it is read when the content is
     * composed; the private setter leaves this class as its only writer.
     */
    var username: String by fragmentArgs()
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.composeView) {
            setContent {
                UnfoldTheme(false) {
                    LinkedSocialGridLogoutScreen(
                        username = username,
                        onCancelClick = this@LinkedSocialGridLogoutDialog::onCancelClicked,
                        onLogoutClick = this@LinkedSocialGridLogoutDialog::onLogoutConfirmed
                    )
                }
            }
        }
    }

    private fun onCancelClicked() {
        hideSheet()
    }

    private fun onLogoutConfirmed() {
        // The bundle carries no data, because receiving anything under REQUEST_KEY is itself the
        // confirmation.
        setFragmentResult(REQUEST_KEY, bundleOf())
        hideSheet()
    }

    companion object {

        const val REQUEST_KEY = "LinkedSocialGridLogoutDialog"

        /**
         * REQUEST_KEY doubles as the fragment manager tag of the shown sheet.
         */
        fun showNewInstance(fragmentManager: FragmentManager, username: String) =
            LinkedSocialGridLogoutDialog()
                .apply { this.username = username }
                .also { it.show(fragmentManager, REQUEST_KEY) }
    }
}

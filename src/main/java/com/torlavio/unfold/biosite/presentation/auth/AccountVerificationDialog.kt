/*
 * Shows the account verification screen in a bottom sheet whose layout holds one Compose view. The
 * screen reads e-mail and resend state from the view model; its check action hides the sheet, and
 * its resend action asks the view model for a new e-mail. Callers open it through showNewInstance.
 */
package com.torlavio.unfold.biosite.presentation.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet asking the user to verify the e-mail address of their account.
 */
@AndroidEntryPoint
class AccountVerificationDialog : Hilt_AccountVerificationDialog(
    R.layout.bottom_dialog_compose_view
) {

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)

    /**
     * Scoped to this fragment by viewModels, so its state outlives configuration changes while the
     * sheet stays open.
     */
    private val accountVerificationViewModel by viewModels<AccountVerificationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            UnfoldTheme {
                // Read inside the content lambda, so each composition draws from the view model's
                // current screen state.
                val screenState = accountVerificationViewModel.screenState
                AccountVerificationScreen(
                    email = screenState.userEmail,
                    onVerificationCheck = ::hideSheet,
                    onVerificationResend = accountVerificationViewModel::requestVerificationEmail,
                    resendLinkState = screenState.resendState
                )
            }
        }
    }

    companion object {

        private const val TAG = "AccountVerificationDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String
        ): AccountVerificationDialog {
            val accountVerificationDialog = AccountVerificationDialog()
            // The id is attached before show, so it is already in place when the fragment manager
            // adds the dialog.
            accountVerificationDialog.setBioSiteId(bioSiteId)
            accountVerificationDialog.show(fragmentManager, TAG)
            return accountVerificationDialog
        }
    }
}

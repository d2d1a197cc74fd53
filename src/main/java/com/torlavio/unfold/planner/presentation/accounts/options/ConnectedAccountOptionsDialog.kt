/*
 * Shows a bottom sheet offering cancel or log out for one connected planner account.
 * showNewInstance stores the account in the fragment arguments and shows the sheet. onViewCreated
 * reads the account back, rejects a missing one, fills the message and wires both buttons. Each
 * button hides the sheet and then reports the account to the listening host.
 */
package com.torlavio.unfold.planner.presentation.accounts.options

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetAccountOptionsBinding

public class ConnectedAccountOptionsDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_account_options) {


    /**
     * Resolved again on every access, checking the parent fragment first and then the activity.
     * When neither implements the listener, clicks only hide the sheet.
     */
    private val interactionListener: ConnectedAccountOptionsInteractionListener?
        get() = (parentFragment as? ConnectedAccountOptionsInteractionListener
            ?: (activity as? ConnectedAccountOptionsInteractionListener))

    private fun setupListeners(
        binding: BottomSheetAccountOptionsBinding,
        account: PlannerConnectedAccountViewEntity,
    ): Unit = with(binding) {
        cancelButton.setOnClickListener {
            hideSheet()
            interactionListener?.onAccountOptionsCancelButtonClicked(account)
        }
        logoutButton.setOnClickListener {
            hideSheet()
            interactionListener?.onAccountOptionsLogoutButtonClicked(account)
        }
    }

    private fun setupMessage(binding: BottomSheetAccountOptionsBinding, account: PlannerConnectedAccountViewEntity) {
        // Professional accounts get their own wording. In both cases the username fills the
        // string's placeholder, and the result is parsed as legacy-mode HTML, so markup in the
        // resource renders as styling.
        val res = when (account.accountType.isProfessionalAccount()) {
            true -> R.string.planner_logout_from_professional_account_message
            else -> R.string.planner_logout_from_account_message
        }

        binding.messageTextView.text = HtmlCompat.fromHtml(
            getString(res, account.username),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = with(requireArguments()) {
            // API 33 and up use the typed overload. Older versions use the deprecated call with a
            // safe cast, so a value of another type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    EXTRA_CONNECTED_ACCOUNT,
                    PlannerConnectedAccountViewEntity::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EXTRA_CONNECTED_ACCOUNT) as? PlannerConnectedAccountViewEntity
            }
        }
        // After this check the compiler treats account as non-null in the block below.
        if (account == null) {
            throw IllegalArgumentException(
                "ConnectedAccountOptionsDialog requires a valid ParcelablePlannerConnectedAccount."
            )
        }

        BottomSheetAccountOptionsBinding
            .bind(view)
            .apply {
                setupMessage(binding = this, account = account)
                setupListeners(binding = this, account = account)
            }
    }

    companion object {

        private val TAG: String = "ConnectedAccountOptionsDialog"
        private const val EXTRA_CONNECTED_ACCOUNT = "extra_connected_account"

        public fun showNewInstance(
            fragmentManager: FragmentManager,
            account: PlannerConnectedAccountViewEntity
        ): ConnectedAccountOptionsDialog {
            return ConnectedAccountOptionsDialog().apply {
                // Arguments are set before show, so the account is present when onViewCreated runs
                // and survives recreation by the fragment manager.
                arguments = buildBundle(1) {
                    putParcelable(EXTRA_CONNECTED_ACCOUNT, account)
                }
                show(fragmentManager, TAG)
            }
        }
    }
}

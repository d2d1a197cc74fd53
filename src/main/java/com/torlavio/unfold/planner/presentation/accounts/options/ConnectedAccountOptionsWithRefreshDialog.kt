/*
 * Shows a bottom sheet for one connected planner account, with cancel, log out and refresh buttons
 * under a line naming the account. showNewInstance stores the account in the fragment arguments
 * and shows the sheet. onViewCreated reads the account back, rejects a missing one, then binds the
 * layout inside a coroutine tied to the view lifecycle. Every button hides the sheet and then
 * reports the same account to the parent fragment or activity that implements
 * ConnectedAccountOptionsInteractionListener.
 */
package com.torlavio.unfold.planner.presentation.accounts.options

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetAccountOptionsRefreshBinding
import kotlinx.coroutines.launch

public class ConnectedAccountOptionsWithRefreshDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_account_options_refresh) {

    /**
     * Resolved on every access, with the parent fragment preferred over the activity. A null
     * result means clicks only hide the sheet.
     */
    private val interactionListener: ConnectedAccountOptionsInteractionListener?
        get() = (parentFragment as? ConnectedAccountOptionsInteractionListener
            ?: (activity as? ConnectedAccountOptionsInteractionListener))

    private fun setupListeners(
        binding: BottomSheetAccountOptionsRefreshBinding,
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
        // Like the other buttons, this hides the sheet before notifying and passes back the
        // account, so the host knows which one to refresh.
        refreshButton.setOnClickListener {
            hideSheet()
            interactionListener?.onAccountOptionsRefreshButtonClicked(account)
        }
    }

    private fun setupMessage(
        binding: BottomSheetAccountOptionsRefreshBinding,
        account: PlannerConnectedAccountViewEntity,
    ): Unit = with(binding) {
        // The username is passed as the format argument. No HTML parsing is done, and the wording
        // does not depend on the account type.
        messageTextView.text = getString(
            R.string.planner_username_placeholder,
            account.username
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = with(requireArguments()) {
            // Uses the typed getParcelable from API 33. Earlier versions cast the untyped result,
            // turning a value of the wrong type into null.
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
        if (account == null) {
            throw IllegalArgumentException(
                "ConnectedAccountOptionsWithRefreshDialog requires a " +
                    "valid ParcelablePlannerConnectedAccount."
            )
        }
        // Binding runs in a coroutine scoped to the view lifecycle, so it is cancelled if the view
        // is destroyed first. The account is already known to be non-null here.
        viewLifecycleOwner.lifecycleScope.launch {

            BottomSheetAccountOptionsRefreshBinding
                .bind(view)
                .apply {
                    setupMessage(binding = this, account = account)
                    setupListeners(binding = this, account = account)
                }
        }
    }

    companion object {

        private val TAG: String = "ConnectedAccountOptionsWithRefreshDialog"
        private const val EXTRA_CONNECTED_ACCOUNT = "extra_connected_account"

        public fun showNewInstance(
            fragmentManager: FragmentManager,
            account: PlannerConnectedAccountViewEntity
        ): ConnectedAccountOptionsWithRefreshDialog {
            return ConnectedAccountOptionsWithRefreshDialog().apply {
                arguments = buildBundle(1) {
                    putParcelable(EXTRA_CONNECTED_ACCOUNT, account)
                }
                show(fragmentManager, TAG)
            }
        }
    }
}

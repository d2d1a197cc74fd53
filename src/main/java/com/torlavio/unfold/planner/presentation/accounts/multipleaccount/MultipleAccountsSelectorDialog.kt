/*
 * Dialog that lets the user pick one business account from a packet passed in its arguments.
 * showNewInstance checks that the account list is not empty, stores the packet in a bundle and
 * shows the dialog. The packet is then read lazily from those arguments, and the adapter is built
 * from the packet's accounts. Pressing add passes the adapter's current selection and the packet's
 * access token to a listener, then closes. The listener is the parent fragment if it implements
 * InteractionListener, otherwise the activity. Cancel only closes.
 */
package com.torlavio.unfold.planner.presentation.accounts.multipleaccount

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.architecture.extensions.requireNotEmpty
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket
import com.torlavio.unfold.planner.presentation.databinding.FragmentMultipleAccountsSelectorBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class MultipleAccountsSelectorDialog :
    Hilt_MultipleAccountsSelectorDialog(R.layout.fragment_multiple_accounts_selector) {

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Lazy, so that dataPacket is read only after the view exists and the arguments are set.
     */
    private val accountsAdapter by lazy { MultipleAccountsListAdapter(dataset = dataPacket.accounts) }

    /**
     * Data transfer object holding all available business accounts.
     */
    private val dataPacket by lazy {
        // requireArguments throws if the dialog was created without a bundle, such as when it was
        // not created through showNewInstance.
        with(requireArguments()) {
            // From API 33 a typed getSerializable overload is available. Older versions use the
            // untyped call with a safe cast, which gives null if the stored value has the wrong
            // type.
            val packet = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(
                    EXTRA_MULTIPLE_ACCOUNT_DATA_PACKET,
                    MultipleAccountsPacket::class.java
                )
            } else {
                getSerializable(EXTRA_MULTIPLE_ACCOUNT_DATA_PACKET) as? MultipleAccountsPacket
            }

            // A missing or wrongly typed packet fails here with an IllegalArgumentException.
            requireNotNull(packet) { "dataPacket must be provided" }
        }
    }

    /**
     * Listener which receives all the notifications related to user action inside view.
     */
    private val listener: InteractionListener?
        get() = (parentFragment as? InteractionListener) ?: (activity as? InteractionListener)

    /**
     * If neither the parent fragment nor the activity implements the listener, the selection is
     * dropped and the sheet still closes.
     */
    private fun onAddAccount(businessAccount: BusinessAccount) {
        listener?.onAccountSelected(
            businessAccount = businessAccount,
            accessToken = dataPacket.accessToken
        )

        closeSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentMultipleAccountsSelectorBinding.bind(view)) {
            cancelButton.setOnClickListener { onCancelClicked(it) }
            addAccountButton.setOnClickListener { onAddAccountClicked(it) }

            setupRecyclerView()
        }
    }

    private fun onCancelClicked(view: View) {
        closeSheet()
    }

    private fun onAddAccountClicked(view: View) {
        onAddAccount(accountsAdapter.selectedAccount)
    }

    private fun FragmentMultipleAccountsSelectorBinding.setupRecyclerView() {
        accountsList.adapter = accountsAdapter
    }

    /**
     * Interface which should be implemented by all clients which want to receive
     * user interaction notifications.
     */
    fun interface InteractionListener {
        fun onAccountSelected(businessAccount: BusinessAccount, accessToken: String)
    }

    companion object {
        private const val EXTRA_MULTIPLE_ACCOUNT_DATA_PACKET = "extra_multiple_account_data_packet"

        /**
         * Displays this view as a bottom sheet.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            multipleAccountsPacket: MultipleAccountsPacket
        ): MultipleAccountsSelectorDialog {
            // Checked here, so an empty list fails at the call site rather than later when the
            // adapter is first created.
            requireNotEmpty(multipleAccountsPacket.accounts, "Provided account list cannot be empty.")

            val dialog = MultipleAccountsSelectorDialog().apply {
                arguments = buildBundle(1) {
                    putSerializable(EXTRA_MULTIPLE_ACCOUNT_DATA_PACKET, multipleAccountsPacket)
                }
            }

            // The dialog is shown under its class's simple name as the fragment tag.
            dialog.show(
                fragmentManager,
                MultipleAccountsSelectorDialog::class.java.simpleName
            )

            return dialog
        }
    }
}

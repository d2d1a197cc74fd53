/*
 * Shows one received order's details in a bottom sheet whose body is Compose UI. showNewInstance
 * stores the order, site id and site URL on a new fragment and shows it. onViewCreated logs a view
 * event and sets the Compose content. That content collects the view model's screen state and
 * passes it, with the order and callbacks, to PaymentsReceivedDetailScreen. The callbacks copy the
 * customer email, ask the view model to resend the product, hide the sheet, or open the web sales
 * editor.
 */
package com.torlavio.unfold.biosite.presentation.payments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.copyToClipboard
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteUrl
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.toast.UnfoldToast
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentsReceivedDetailBottomDialogFragment : Hilt_PaymentsReceivedDetailBottomDialogFragment(R.layout.bottom_dialog_compose_view) {

    @Inject
    lateinit var tracker: BioSiteTracker

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    private val binding: BottomDialogComposeViewBinding by viewBinding(
        BottomDialogComposeViewBinding::bind
    )
    /**
     * Delegated to fragmentArgs and assigned in showNewInstance before show, so every later read
     * in this fragment sees the caller's order.
     */
    private var order: OrderUiModel by fragmentArgs()

    private val viewModel: PaymentsReceivedDetailViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog exposes a behavior; any other dialog type is returned
        // unchanged.
        if (dialog is BottomSheetDialog) {
            // Prevent collapsed state
            dialog.behavior.skipCollapsed = true
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.userViewsPaymentDetails()

        binding.composeView.setContent { composeContent() }
    }

    @Composable
    private fun composeContent() {
        // Recomposes whenever the view model emits a new state, and stops collecting while the
        // lifecycle is below STARTED.
        val state = viewModel.screenState.collectAsStateWithLifecycle()

        UnfoldTheme {
            composeScreen(state)
        }
    }

    @Composable
    private fun composeScreen(state: State<PaymentsReceivedDetailViewModel.ScreenState>) {
        // The resending and resent flags are read from the collected state, so the screen updates
        // when a resend starts and finishes.
        PaymentsReceivedDetailScreen(
            model = order,
            onClose = this::hideSheet,
            onCopyEmail = this@PaymentsReceivedDetailBottomDialogFragment::copyCustomerEmail,
            onResend = viewModel::resendProduct,
            resending = state.value.isResending,
            resent = state.value.resentSuccessfully,
            showOpenWeb = false,
            onOpenWeb = this::openSalesEditor,
        )
    }

    private fun copyCustomerEmail() {
        val isCopySuccessful = requireContext().copyToClipboard(text = order.customerEmail)
        // Tracking and the toast happen only when the clipboard copy reports success; a failed
        // copy gives no feedback.
        if (isCopySuccessful) {
            tracker.userCopiesCustomerEmail()
            UnfoldToast.showMessageFromTop(
                container = binding.root,
                text = getString(R.string.bio_site_share_link_copied),
            )
        }
    }

    private fun openSalesEditor() {
        // Takes the text after the first slash, so "host/mysite" gives "mysite", which builds
        // "<editorUrl>#/mysite/sales"; a URL without a slash is used whole.
        val bioSiteId = getBioSiteUrl().substringAfter("/")
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "${networkBuildConfigProvider.bioSiteWebEditorUrl()}#/$bioSiteId/sales"
                )
            )
        )
    }

    companion object {
        const val DIALOG_TAG = "PaymentsReceivedDetailBottomDialogFragment"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            order: OrderUiModel,
            bioSiteId: String,
            bioSiteUrl: String,
        ): PaymentsReceivedDetailBottomDialogFragment {
            val fragment = PaymentsReceivedDetailBottomDialogFragment()
            fragment.order = order
            fragment.setBioSiteId(bioSiteId)
            fragment.setBioSiteUrl(bioSiteUrl)
            // Shown last so the order and site values are set before the fragment is added; the
            // instance is returned so the caller can keep it.
            fragment.show(fragmentManager, DIALOG_TAG)

            return fragment
        }
    }
}

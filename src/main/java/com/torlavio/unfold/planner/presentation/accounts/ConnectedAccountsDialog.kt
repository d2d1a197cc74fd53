/*
 * Shows the user's connected accounts in a bottom sheet and passes every user action to
 * ConnectedAccountsViewModel as an interaction: list taps, option buttons, OAuth results, the
 * choice among several business accounts and logout retries. The view model replies through two
 * observed component states and a stream of view commands. handleViewCommands turns those commands
 * into child dialogs on childFragmentManager, the OAuth flow, toasts, or calls on the parent
 * Listener. This fragment implements the listener interfaces of the child dialogs it shows. When
 * reAuthenticateAccountType is set, the sheet is transparent and cancelling OAuth dismisses the
 * whole dialog.
 */
package com.torlavio.unfold.planner.presentation.accounts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.authentication.social.OAuthCallback
import com.torlavio.unfold.authentication.social.OAuthException
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivityLauncher
import com.torlavio.unfold.authentication.social.instagram.InstagramOAuthDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.network.di.ForNetworkNotConnected
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutAccountsDialog
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsCommand
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsInteraction
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsSelectorDialog
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsDialog
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsInteractionListener
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsWithRefreshDialog
import com.torlavio.unfold.planner.presentation.accounts.type.AccountTypeChooserDialog
import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog
import com.torlavio.unfold.planner.presentation.databinding.FragmentConnectedAccountsBinding
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Connected account dialog. Shows currently connected accounts and their status, as well as giving
 * user option to disconnect accounts, connect new accounts and refresh refresh account access token.
 */
@AndroidEntryPoint
class ConnectedAccountsDialog : Hilt_ConnectedAccountsDialog(R.layout.fragment_connected_accounts),
    ConnectedAccountsListAdapter.InteractionListener,
    ConnectedAccountOptionsInteractionListener,
    AccountTypeChooserDialog.InteractionListener,
    InfoPopupDialog.InteractionListener,
    MultipleAccountsSelectorDialog.InteractionListener,
    OAuthCallback,
    InstagramOAuthDialog.ContinueWithFacebookWarningListener,
    RetryUnfoldModal.InteractionListener {

    /**
     * Callbacks to the parent fragment. Both default to doing nothing, so a parent overrides only
     * what it needs.
     */
    interface Listener {
        /** When the connected account has changed the selected account. */
        fun onAccountSelected(account: PlannerConnectedAccount) = Unit

        /** When user has disconnected his last account. */
        fun onDisconnectLastAccount() = Unit
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var plannerTracker: PlannerTracker

    /**
     * Popup options selected by the ForNetworkNotConnected qualifier. They are shown when the view
     * model emits OpenDeviceNotConnectedToTheInternetPopup.
     */
    @ForNetworkNotConnected
    @Inject
    lateinit var notConnectedInfoPopupOptions: InfoPopupOptions

    private val viewModel: ConnectedAccountsViewModel by viewModels()
    private val binding: FragmentConnectedAccountsBinding by viewBinding(FragmentConnectedAccountsBinding::bind)
    /**
     * Lazy, so the adapter is built on first use in setupRecyclerView, after Hilt field injection
     * has set themeUtils. Building it at construction would read an uninitialized lateinit.
     */
    private val connectedAccountsAdapter by lazy { ConnectedAccountsListAdapter(themeUtils, this) }

    /**
     * Non-null means the dialog was opened to re-authenticate an account of this type. That makes
     * the sheet transparent, and an OAuth cancel then dismisses everything.
     */
    private var reAuthenticateAccountType by fragmentArgs<PlannerConnectedAccountType?>()
    /**
     * Looked up on every access. It is null when the parent is not a Listener, and then
     * DisconnectLastAccount and NotifyAccountSelected are silently dropped.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    private lateinit var facebookAuthLauncher: FacebookOAuthActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires result launchers to be registered before the fragment is started, so
        // this happens in onCreate. Results arrive through this fragment's OAuthCallback methods.
        facebookAuthLauncher = FacebookOAuthActivityLauncher.registerForActivityResult(
            caller = this,
            callback = this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Skip the collapsed state of the bottom sheet
        if (dialog is BottomSheetDialog) {
            // With collapsed skipped, dragging the sheet down goes straight from expanded to
            // hidden.
            dialog.behavior.skipCollapsed = true
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewInitialization()
        // Initialization runs before the observers are attached, which are then fed from the view
        // model's current state.
        viewModel.initialize()

        viewModel.connectedAccountComponent.observe(viewLifecycleOwner) { handleConnectedUserStateChange(it) }
        viewModel.refreshingAccessTokenComponent.observe(viewLifecycleOwner) { handleRefreshingAccessTokenStateChange(it) }
        // Commands are collected by bindCommand and dispatched one at a time to
        // handleViewCommands.
        bindCommand(viewModel) { handleViewCommands(it) }
    }

    override fun onConnectedAccountSelected(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.ConnectedAccountSelected(account))
    }

    override fun onConnectedAccountMoreOptionsClicked(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.ConnectedAccountOptionsSelected(account))
    }

    override fun onConnectedAccountIssueWarningClicked(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.ConnectedAccountIssueWarningSelected(account))
    }

    override fun onAccountOptionsLogoutButtonClicked(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.LogoutButtonClicked(account))
    }

    override fun onAccountOptionsCancelButtonClicked(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.AccountOptionsCancelButtonClicked(account))
    }

    override fun onAccountOptionsRefreshButtonClicked(account: PlannerConnectedAccountViewEntity) {
        viewModel.interact(ConnectedAccountsInteraction.RefreshButtonClicked(account))
    }

    override fun onOAuthAuthenticationSuccess() {
        viewModel.interact(ConnectedAccountsInteraction.UserSuccessfullyConnectedToInstagram)
    }

    override fun onOAuthAuthenticationFail(cause: OAuthException) {
        // Only the multiple business accounts failure carries data. It is packed into a
        // MultipleAccountsPacket so the view model can ask which account to add. Every other
        // failure maps to one generic interaction.
        if (cause is OAuthException.MultipleBusinessAccountsException) {
            viewModel.interact(MultipleAccountsInteraction.UserHasMultipleAccounts(
                data = MultipleAccountsPacket.fromOAuthException(cause)
            ))
        } else {
            viewModel.interact(ConnectedAccountsInteraction.UserFailedToConnectToInstagram)
        }
    }

    override fun onOAuthAuthenticationCancel() {
        // The isShowing check skips a dialog that is already gone. The state-loss variant
        // tolerates a cancel that arrives after the host has saved its state. Outside
        // re-authentication, a cancel simply leaves the sheet open.
        if (reAuthenticateAccountType != null && dialog?.isShowing == true) {
            // If account is being re-authenticated and user cancels the authentication, we dismiss
            // whole Connected Accounts dialog
            dismissAllowingStateLoss()
        }
    }

    override fun onAuthenticationAccountTypeChosen(accountType: AccountTypeChooserDialog.AccountType) {
        // Any type other than PROFESSIONAL takes the Instagram path.
        authenticateAccount(isProfessional = accountType == AccountTypeChooserDialog.AccountType.PROFESSIONAL)
    }

    override fun onNotSureButtonClicked() {
        LearnMoreAboutAccountsDialog.showNewInstance(fragmentManager = childFragmentManager)
        plannerTracker.userClicksNotSure()
    }

    private fun handleConnectedUserStateChange(state: ComponentState<List<PlannerConnectedAccountViewEntity>>) {
        // The spinner is visible only while Loading. The list changes only on Success, so an error
        // keeps the previously shown accounts.
        binding.progressBar.isGone = state !is ComponentState.Loading
        if (state is ComponentState.Success) {
            connectedAccountsAdapter.updateDataset(dataset = state.result)
        }
    }

    private fun handleRefreshingAccessTokenStateChange(state: ComponentState<Unit>) {
        if (state is ComponentState.Loading) {
            // The loader is tied to the view lifecycle. Any non-Loading state, success or error,
            // hides it.
            FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
        } else {
            FullScreenLoader.hideLoader()
        }
    }

    private fun handleViewCommands(viewCommand: ViewCommand) {
        // Handles commands from both ConnectedAccountsCommand and MultipleAccountsCommand. Because
        // this when is a statement without else, any other command type is ignored.
        when (viewCommand) {
            is ConnectedAccountsCommand.CloseAccountsScreen -> hideSheet()
            is ConnectedAccountsCommand.ConnectNewAccount -> connectNewAccount()
            is ConnectedAccountsCommand.OpenDeviceNotConnectedToTheInternetPopup -> {
                InfoPopupDialog.showNewInstance(childFragmentManager, notConnectedInfoPopupOptions)
            }
            is ConnectedAccountsCommand.OpenSubscribeToProPopup -> {
                PlannerBenefitBottomDialog.showNewInstance(
                    childFragmentManager,
                    PlannerBenefitBottomDialog.MessageType.MULTIPLE_ACCOUNTS
                )
            }
            is ConnectedAccountsCommand.ShowConnectedAccountOptionsDialog -> {
                ConnectedAccountOptionsDialog.showNewInstance(childFragmentManager, viewCommand.account)
            }
            is ConnectedAccountsCommand.ShowRefreshConnectedAccountDialog -> {
                ConnectedAccountOptionsWithRefreshDialog.showNewInstance(childFragmentManager, viewCommand.account)
            }
            is ConnectedAccountsCommand.ShowSomethingWentWrongErrorMessage -> showSomethingWentWrongErrorMessage()
            is ConnectedAccountsCommand.ReAuthenticateAccount -> authenticateAccount(viewCommand.isProfessionalAccount)
            is ConnectedAccountsCommand.DisconnectLastAccount -> listener?.onDisconnectLastAccount()
            is ConnectedAccountsCommand.NotifyAccountSelected -> listener?.onAccountSelected(viewCommand.account)
            is ConnectedAccountsCommand.ShowLogoutFailedErrorMessage -> showRetryLogout()
            is MultipleAccountsCommand.ShowMultipleAccountsSelectorDialog -> {
                MultipleAccountsSelectorDialog.showNewInstance(childFragmentManager, viewCommand.data)
            }
            is MultipleAccountsCommand.CloseScreen -> closeSheet()
            is MultipleAccountsCommand.ShowSomethingWentWrongErrorMessage -> showSomethingWentWrongErrorMessage()
        }
    }

    private fun authenticateAccount(isProfessional: Boolean) {
        // Professional accounts go through the Facebook activity-result flow. Other accounts use
        // the Instagram OAuth dialog. Both report back through the OAuthCallback methods.
        if (isProfessional) {
            facebookAuthLauncher.launch()
        } else {
            InstagramOAuthDialog.showNewInstance(childFragmentManager)
        }
    }

    private fun connectNewAccount() {
        AccountTypeChooserDialog.showNewInstance(childFragmentManager)
    }

    private fun handleViewInitialization() {
        // If the dialog was started for re-authentication purposes, the bottom sheet is hidden.
        setupBottomSheetVisibility()
        setupViewDimensions()
        setupRecyclerView()
        setupButtons()
    }

    private fun setupBottomSheetVisibility() {
        // Alpha 0 hides the content without removing the fragment, so it still hosts the OAuth
        // flow and child dialogs while re-authenticating.
        binding.root.alpha = if (reAuthenticateAccountType == null) 1F else 0F
    }

    private fun setupButtons() {
        binding.addAccountButton.setOnClickListener {
            viewModel.interact(interaction = ConnectedAccountsInteraction.AddAccountButtonClicked)
        }
    }

    private fun setupRecyclerView() {
        with(binding.connectedAccountsList) {
            adapter = connectedAccountsAdapter
        }
    }

    private fun setupViewDimensions() {
        // Real metrics include system bar areas. API 30 and newer reads the activity's display,
        // which may be null. Older versions use the window manager's default display.
        val displayMetrics = DisplayMetrics().also { displayMetrics ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().display?.getRealMetrics(displayMetrics)
            } else {
                requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            }
        }

        with(binding.connectedAccountsLayout) {
            ConstraintSet().also { constraintSet ->
                constraintSet.clone(this)
                // Caps the list height to a share of the screen; for example, a 2400 px tall
                // display gives a list at most 2400 × 0.6 = 1440 px high, after which the list
                // scrolls.
                constraintSet.constrainMaxHeight(
                    binding.connectedAccountsList.id,
                    (displayMetrics.heightPixels * MAX_RELATIVE_HEIGHT).toInt()
                )
                // Applying the cloned set rewrites the layout's constraints with only the list's
                // max height changed.
                constraintSet.applyTo(this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told before super.onDismiss runs, whether the sheet was dismissed by a
        // command, a drag or an OAuth cancel.
        viewModel.interact(ConnectedAccountsInteraction.ScreenClosed)
        super.onDismiss(dialog)
    }

    private fun showRetryLogout() {
        val title = getString(R.string.planner_share_publish_error_title)
        val message = getString(R.string.went_wrong)
        val cancelLabel = getString(R.string.cancel)
        val retryLabel = getString(R.string.retry)

        // showNow commits synchronously, so the modal already carries RETRY_LOGOUT_TAG when its
        // callback fires. The tag is what onRetryClick matches on.
        RetryUnfoldModal.Builder(
            title = title,
            message = message,
            cancelLabel = cancelLabel,
            retryLabel = retryLabel
        ).build().showNow(childFragmentManager, RETRY_LOGOUT_TAG)
    }

    override fun onRetryClick(dialog: RetryUnfoldModal) {
        // Retry clicks from modals with any other tag are ignored. On a match, the modal is closed
        // first and the logout is retried.
        if (dialog.tag == RETRY_LOGOUT_TAG) {
            dialog.closeSheet()
            viewModel.interact(interaction = ConnectedAccountsInteraction.RetryLogoutClicked)
        }
    }

    /**
     * Shows short "something went wrong" message once the dialog is resumed.
     */
    private fun showSomethingWentWrongErrorMessage() {
        // Uses the view's lifecycle scope, so the coroutine is cancelled if the view is destroyed
        // before resuming. The activity null check covers a fragment that has been detached
        // meanwhile.
        viewLifecycleOwner.lifecycleScope.launch {
            withResumed {
                activity?.let { activity ->
                    Toast.makeText(activity, R.string.went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only tracks that the warning was seen; nothing in the view model changes.
     */
    override fun onContinueWithFacebookWarningShown() {
        plannerTracker.userViewsContinueWithFacebookWarning(
            productArea = ProductArea.Planner,
            productPage = ProductPage.PlannerAccounts
        )
    }

    override fun onInfoPopupInteraction(dialog: InfoPopupDialog, interaction: InfoPopupInteraction) {
        // Every interaction with the no-internet popup just closes it.
        dialog.dismiss()
    }

    /**
     * Callback from MultipleAccountsSelectorDialog, unrelated to Listener.onAccountSelected
     * despite the name. The chosen business account and its access token go to the view model for
     * connecting.
     */
    override fun onAccountSelected(
        businessAccount: BusinessAccount,
        accessToken: String,
    ) {
        viewModel.interact(
            interaction = MultipleAccountsInteraction.AddSpecificAccountButtonClicked(
                account = businessAccount,
                accessToken = accessToken
            )
        )
    }

    companion object {
        fun showNewInstance(
            fragmentManager: FragmentManager,
            reAuthenticateAccountType: PlannerConnectedAccountType? = null,
        ): ConnectedAccountsDialog {
            // The argument is set before show, and show commits asynchronously, so the value is in
            // place when onCreate and onViewCreated run. Every instance uses the same fragment
            // tag.
            return ConnectedAccountsDialog().apply {
                this.reAuthenticateAccountType = reAuthenticateAccountType
                show(fragmentManager, "ConnectedAccountsDialog")
            }
        }

        // Maximum dialog allowed height in percentage, compared to device height.
        private const val MAX_RELATIVE_HEIGHT = 0.6F

        /**
         * Marks the logout retry modal so onRetryClick reacts only to it.
         */
        private const val RETRY_LOGOUT_TAG = "RETRY_LOGOUT_TAG"
    }
}

/*
 * Shows and edits how a bio site takes payments through two providers, STRIPE and PAYPAL, and
 * turns every user action into a PaymentsProviderInteraction for PaymentsProviderViewModel. Data
 * moves in one direction. The view model's loading flow switches between the progress bar and the
 * provider sections. Its one-shot commands open dialogs, onboarding or a nested section, or redraw
 * the whole provider state through showIntegrationDetails. Answers from the prerequisites,
 * explainer and currency pickers come back through fragment result listeners, and
 * ConfirmationBottomSheet answers come back through onPositiveClick. Each answer is sent on as
 * another interaction. onResume sends ScreenViewed on every resume, including each return from
 * onboarding.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import android.app.ActivityOptions
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentPaymentsProviderBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerInformation
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisiteStep
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.parentAsBottomSheet
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import javax.inject.Inject
import com.torlavio.unfold.dialog.R as DialogR
import com.torlavio.unfold.library.design.R as DesignR

/**
 * Implements ConfirmationClickListener so the disconnect and cancel-setup sheets can report back.
 * Each sheet is tagged with the provider's serializedName as its sheet id, and onPositiveClick
 * uses that id to tell the providers apart.
 */
@AndroidEntryPoint
class PaymentsProviderFragment :
    Hilt_PaymentsProviderFragment(R.layout.fragment_payments_provider), ConfirmationBottomSheet.ConfirmationClickListener {

    /**
     * Opens PAYPAL onboarding and the fee "learn more" links in a custom tab. STRIPE onboarding
     * uses its own activity instead.
     */
    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    companion object {
        const val TAG = "PaymentsProviderFragment"

        /**
         * shouldShowOtherPaymentOptions is kept only when a sectionId is given, because the
         * other-options branch builds EditBioSiteSupportMeFragment from sectionId. For example,
         * newInstance("b1", null, true) stores false, so the link row never appears.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String? = null,
            shouldShowOtherPaymentOptions: Boolean = false
        ): PaymentsProviderFragment {
            return PaymentsProviderFragment().apply {
                this.bioSiteId = bioSiteId
                // sectionId is assigned only when it is not null, so a missing section leaves that
                // property unset instead of writing null.
                sectionId?.let { this.sectionId = it }
                this.shouldShowOtherPaymentOptions = shouldShowOtherPaymentOptions && sectionId != null
            }
        }
    }

    /**
     * Lazy, so the navigator is looked up on first use in the OpenOtherPaymentOptions branch
     * rather than while the fragment is being constructed.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    private val paymentsProviderViewModel by viewModels<PaymentsProviderViewModel>()
    private val binding by viewBinding(FragmentPaymentsProviderBinding::bind)
    private var shouldShowOtherPaymentOptions by fragmentArgs<Boolean>()

    /**
     * Views are wired before the view model is initialized and observed, so listeners exist before
     * the first command can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    /**
     * The connect listeners set here are only the starting ones. The show*Disconnected and
     * show*IntegrationError methods later replace them on the same buttons, depending on each
     * provider's state.
     */
    private fun setupViews() = with(binding) {
        buttonConnectStripe.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectStripeClicked) }
        buttonConnectPaypal.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectPaypalClicked) }
        // Stale loading errors are hidden before the view model is asked to open the other payment
        // options.
        layoutLinkToPayment.setOnClickListener {
            textViewStripeLoadingError.isVisible = false
            textViewPaypalLoadingError.isVisible = false
            paymentsProviderViewModel.interact(PaymentsProviderInteraction.OtherPaymentOptionsClicked)
        }
        // A CompoundButton toggles before its click listener runs, so isChecked is already the new
        // value. When the switch has just been turned off, the keyboard is hidden, which also
        // commits the email through the IME callback below.
        switchContactToggle.setOnClickListener {
            if (!switchContactToggle.isChecked) {
                root.hideSoftwareKeyboard()
            }
            paymentsProviderViewModel.interact(PaymentsProviderInteraction.ContactPreferencesChanged)
        }
        // The check icon only hides the keyboard. Saving the email happens in the IME visibility
        // callback, so every way of closing the keyboard saves it the same way.
        imageViewCheck.setOnClickListener {
            editTextContactEmail.hideSoftwareKeyboard()
        }
        // The check icon is shown only while the keyboard is up. When the keyboard closes, the
        // field's current text is sent as is, even when unchanged or blank.
        onImeVisibilityChanged { isVisible, _ ->
            imageViewCheck.isVisible = isVisible
            if (!isVisible) {
                paymentsProviderViewModel.interact(
                    PaymentsProviderInteraction.ContactEmailChanged(
                        binding.editTextContactEmail.text.toString()
                    )
                )
                // Focus is cleared after sending, so the field no longer holds the cursor once the
                // keyboard is gone.
                editTextContactEmail.clearFocus()
            }
        }
    }

    /**
     * initialize() runs on every onViewCreated, so a recreated view starts the view model's setup
     * again.
     */
    private fun setupViewModels() = with(paymentsProviderViewModel) {
        initialize()
        // Loading and content are mutually exclusive. With shouldShowOtherPaymentOptions true,
        // loading=true hides the link row and loading=false shows it. With the flag false, the row
        // stays hidden either way.
        bindFlow(loading) { isLoading ->
            binding.progressBarProviders.isVisible = isLoading
            binding.layoutStripe.isVisible = isLoading.not()
            binding.layoutPaypal.isVisible = isLoading.not()
            // only show the other payment options, after the payments providers section get fully loaded
            binding.layoutLinkToPayment.isVisible = shouldShowOtherPaymentOptions && isLoading.not()
            // if its loading, hide the payments preferences layout
            if (isLoading) {
                // The connected-preferences block is only hidden here. It becomes visible again
                // only when showIntegrationDetails decides it should.
                binding.layoutProviderConnected.isVisible = false
            }
        }

        (commandObservable as SingleLiveEvent<ViewCommand>).observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            if (command is PaymentsProviderCommand) {
                // Only PaymentsProviderCommand values reach this when. Any other ViewCommand on
                // the stream is dropped.
                when (command) {
                    is PaymentsProviderCommand.OpenLogin -> {
                        // The prerequisites dialog starts at the AUTH step. The provider is
                        // remembered so a successful result can retry that provider's connect
                        // action.
                        showPrerequisitesDialog(PaymentsProviderPrerequisiteStep.AUTH, command.paymentProviderIdentifier)
                    }
                    is PaymentsProviderCommand.OpenPublish -> {
                        // Same as OpenLogin, but the dialog starts at the PUBLISH step.
                        showPrerequisitesDialog(PaymentsProviderPrerequisiteStep.PUBLISH, command.paymentProviderIdentifier)
                    }
                    is PaymentsProviderCommand.OpenOnboarding -> {
                        openOnboarding(command.url, command.paymentProviderIdentifier)
                    }
                    is PaymentsProviderCommand.ShowIntegrationDetails -> {
                        showIntegrationDetails(command)
                    }
                    is PaymentsProviderCommand.ShowLoadingError -> {
                        // A single loading failure shows the error text under both providers.
                        // showIntegrationDetails, the other-options click and onResume hide it
                        // again.
                        binding.textViewStripeLoadingError.isVisible = true
                        binding.textViewPaypalLoadingError.isVisible = true
                    }
                    is PaymentsProviderCommand.ShowGenericError -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.bio_site_error_general_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is PaymentsProviderCommand.ShowExplainer -> {
                        showExplainerDialog(command.previousInteraction, command.paymentProviderIdentifier)
                    }
                    is PaymentsProviderCommand.OpenOtherPaymentOptions -> {
                        // Opens the support-me editor for the same bio site and section. The
                        // footer offers Edit only when the command says the section can be
                        // modified.
                        navigator.openNestedSection(
                            fragment = EditBioSiteSupportMeFragment.newInstance(bioSiteId, sectionId),
                            title = getString(command.title),
                            footerAction = if (command.canBeModified) {
                                FooterAction.Edit()
                            } else {
                                FooterAction.None
                            }

                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing here waits for a result from onboarding. Coming back resumes this fragment, and
     * onResume then sends ScreenViewed.
     */
    private fun openOnboarding(url: String, paymentProviderIdentifier: PaymentProviderIdentifier) {
        when (paymentProviderIdentifier) {
            // STRIPE onboarding runs in StripeSetupActivity, which slides up over the current
            // screen.
            PaymentProviderIdentifier.STRIPE -> {
                startActivity(
                    StripeSetupActivity.newIntent(requireContext(), url),
                    ActivityOptions.makeCustomAnimation(
                        requireActivity(),
                        DesignR.anim.slide_to_up,
                        DesignR.anim.slide_down
                    ).toBundle()
                )
            }
            PaymentProviderIdentifier.PAYPAL -> {
                customTabLauncher.launch(url)
            }
        }
    }

    /**
     * The result listener is registered before the dialog is shown, so an early result is not
     * missed. Registering again under the same key replaces the old listener, so only the most
     * recently requested provider is retried.
     */
    private fun showPrerequisitesDialog(
        initialStep: PaymentsProviderPrerequisiteStep,
        paymentProviderIdentifier: PaymentProviderIdentifier
    ) {
        setFragmentResultListener("PRE_REQUISITES_RESULT_KEY") { _, bundle ->
            handlePrerequisitesResult(paymentProviderIdentifier, bundle)
        }
        PaymentsProviderPrerequisitesBottomDialogFragment.showNewInstance(
            fragmentManager = parentFragmentManager,
            bioSiteId = bioSiteId,
            initialStep = initialStep
        )
    }

    /**
     * The result is read with the dialog companion's bundle.result extension. SUCCESS repeats the
     * same connect interaction the provider's button sends. ERROR dismisses the enclosing bottom
     * sheet, and does nothing when parentAsBottomSheet() returns null.
     */
    private fun handlePrerequisitesResult(
        currentProviderIdentifier: PaymentProviderIdentifier,
        bundle: Bundle
    ) {
        when (with(PaymentsProviderPrerequisitesBottomDialogFragment) { bundle.result }) {
            PaymentsProviderPrerequisitesBottomDialogFragment.Result.SUCCESS -> when (currentProviderIdentifier) {
                PaymentProviderIdentifier.STRIPE -> paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectStripeClicked)
                PaymentProviderIdentifier.PAYPAL -> paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectPaypalClicked)
            }
            PaymentsProviderPrerequisitesBottomDialogFragment.Result.ERROR -> parentAsBottomSheet()?.dismiss()
        }
    }

    /**
     * The listener ignores the bundle. Any result posted under the explainer key counts as "next",
     * and it sends back both the provider and the interaction that caused the explainer, so the
     * view model can continue from there.
     */
    private fun showExplainerDialog(
        previousInteraction: PaymentsProviderInteraction,
        paymentProviderIdentifier: PaymentProviderIdentifier
    ) {
        setFragmentResultListener("EXPLAINER_RESULT_KEY") { _: String, _: Bundle ->
            paymentsProviderViewModel.interact(
                PaymentsProviderInteraction.ExplainerNextClicked(
                    paymentProviderIdentifier,
                    previousInteraction
                )
            )
        }
        // Each provider gets its own explainer content.
        PaymentsProviderExplainerBottomDialogFragment.showNewInstance(
            fragmentManager = parentFragmentManager,
            explainerInformation = when (paymentProviderIdentifier) {
                PaymentProviderIdentifier.STRIPE -> {
                    PaymentsProviderExplainerInformation.STRIPE
                }
                PaymentProviderIdentifier.PAYPAL -> {
                    PaymentsProviderExplainerInformation.PAYPAL
                }
            }
        )
    }

    /**
     * Each provider's section is redrawn on its own from its status. Any section that is not
     * ReadyToUse is then moved toward the end, the loading errors are cleared, and the shared
     * blocks below are updated.
     */
    private fun showIntegrationDetails(command: PaymentsProviderCommand.ShowIntegrationDetails) {
        when (val status = command.stripeStatus) {
            is ProviderSetupStatus.IntegrationRequired -> {
                showStripeDisconnected()
            }
            is ProviderSetupStatus.IntegrationError -> {
                showStripeIntegrationError(status.errorRecoveryUrl)
            }
            is ProviderSetupStatus.ReadyToUse -> {
                showStripeConnected()
            }
        }
        val stripeStatusIsCompleted = command.stripeStatus is ProviderSetupStatus.ReadyToUse
        if (!stripeStatusIsCompleted) {
            // After removal, index childCount - 1 puts the section just before the last child. For
            // example, [S, P, X, Y] becomes [P, X, S, Y]. This lists connected providers first and
            // keeps the last child last.
            binding.contentRoot.removeView(binding.layoutStripe)
            binding.contentRoot.addView(binding.layoutStripe, binding.contentRoot.childCount - 1)
        }
        binding.textViewStripeLoadingError.isVisible = false
        // PAYPAL gets the same treatment. If both providers are unconnected, [S, P, X, Y] ends as
        // [X, S, P, Y], keeping STRIPE ahead of PAYPAL.
        when (val status = command.paypalStatus) {
            is ProviderSetupStatus.IntegrationRequired -> {
                showPaypalDisconnected()
            }
            is ProviderSetupStatus.IntegrationError -> {
                showPaypalIntegrationError(status.errorCode, status.errorMessage, status.errorRecoveryUrl)
            }
            is ProviderSetupStatus.ReadyToUse -> {
                showPaypalConnected(status.accountId)
            }
        }
        if (command.paypalStatus !is ProviderSetupStatus.ReadyToUse) {
            binding.contentRoot.removeView(binding.layoutPaypal)
            binding.contentRoot.addView(binding.layoutPaypal, binding.contentRoot.childCount - 1)
        }
        binding.textViewPaypalLoadingError.isVisible = false
        // The preferences block is shown when at least one provider is ReadyToUse. For example,
        // STRIPE ReadyToUse with PAYPAL IntegrationRequired shows it.
        val paymentOptionsNotConnected = command.stripeStatus !is ProviderSetupStatus.ReadyToUse &&
            command.paypalStatus !is ProviderSetupStatus.ReadyToUse

        binding.layoutProviderConnected.isVisible = !paymentOptionsNotConnected

        // A null contactEmail means contact is off: the switch is unchecked and the field hidden.
        // orEmpty() clears any old text in that case.
        binding.switchContactToggle.isChecked = command.contactEmail != null
        binding.editTextContactEmail.isVisible = command.contactEmail != null
        binding.editTextContactEmail.setText(command.contactEmail.orEmpty())

        setupStoreCurrencyDropdown(command)
    }

    /**
     * storeCurrency must be a code that Currency.getInstance accepts, otherwise that call throws
     * IllegalArgumentException. The label shows the locale's symbol and then the code, for example
     * "$ USD", or "-" when no currency is set.
     */
    private fun setupStoreCurrencyDropdown(command: PaymentsProviderCommand.ShowIntegrationDetails) {
        val storeCurrency = command.storeCurrency
        binding.textViewReceiveCurrencyValue.text = storeCurrency?.let {
            "${Currency.getInstance(storeCurrency).symbol} $storeCurrency"
        } ?: "-"

        // The click listener captures this command. The picker therefore opens with the currencies
        // and selection from the latest render, and every render replaces the listener.
        binding.textViewReceiveCurrencyValue.setOnClickListener {
            // The listener is registered on each click, replacing the previous one. A result
            // bundle without the selected-currency string is ignored.
            setFragmentResultListener("SELECTED_CURRENCY_RESULT_KEY") { _, bundle ->
                bundle.getString("SELECTED_CURRENCY_KEY")?.let { selectedCurrency ->
                    paymentsProviderViewModel.interact(PaymentsProviderInteraction.StoreCurrencyChanged(selectedCurrency))
                }
            }

            StoreCurrencySelectionFragment.showNewInstance(parentFragmentManager, command.availableCurrencies, command.storeCurrency)
        }
    }

    /**
     * Restores the not-started look: status label hidden, gray description, flag badges, no fees
     * or cancel controls. The connect button is rebound because the error state points it at
     * FinishSetupClicked.
     */
    private fun showStripeDisconnected() {
        binding.textViewStripeConnected.isVisible = false
        binding.textViewConnectStripeDescription.setText(R.string.bio_site_payments_connect_stripe_description)
        binding.textViewConnectStripeDescription.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_gray600))
        binding.layoutPaymentOptionFlagsContainer.isVisible = true
        binding.buttonDisconnectStripe.isVisible = false
        binding.textViewStripeFeesDescription.isVisible = false
        binding.buttonCancelStripe.isVisible = false
        binding.buttonConnectStripe.isVisible = true
        binding.buttonConnectStripe.setText(R.string.bio_site_payments_connect_stripe_title_not_started)
        binding.buttonConnectStripe.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectStripeClicked) }
    }

    /**
     * Shows the status and description in red. Cancel asks for confirmation first, and the connect
     * button becomes "finish setup", carrying errorRecoveryUrl (which may be null) to the view
     * model.
     */
    private fun showStripeIntegrationError(errorRecoveryUrl: String?) {
        val errorColor = ContextCompat.getColor(requireContext(), DesignR.color.color_universal_red)
        binding.textViewStripeConnected.isVisible = true
        binding.textViewStripeConnected.setText(R.string.bio_site_payments_provider_not_connected)
        binding.textViewStripeConnected.setTextColor(errorColor)
        binding.textViewConnectStripeDescription.setText(R.string.bio_site_payments_connect_provider_incomplete_error)
        binding.textViewConnectStripeDescription.setTextColor(errorColor)
        binding.buttonCancelStripe.isVisible = true
        binding.buttonCancelStripe.setOnClickListener { showStripeCancelSetupDialog() }
        binding.buttonConnectStripe.isVisible = true
        binding.buttonConnectStripe.setText(R.string.bio_site_payments_connect_finish_setup)
        binding.buttonConnectStripe.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.FinishSetupClicked(PaymentProviderIdentifier.STRIPE, errorRecoveryUrl)) }
    }

    /**
     * Shows the green connected label and the completed description, hides the flag badges and the
     * connect and cancel buttons, offers disconnect behind a confirmation, and shows the fees text
     * with its learn-more link.
     */
    private fun showStripeConnected() {
        binding.textViewStripeConnected.isVisible = true
        binding.textViewStripeConnected.setText(R.string.bio_site_payments_provider_connected)
        binding.textViewStripeConnected.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_green))
        binding.textViewConnectStripeDescription.setText(R.string.bio_site_payments_connect_stripe_description_completed)
        binding.textViewConnectStripeDescription.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_gray600))
        binding.layoutPaymentOptionFlagsContainer.isVisible = false
        binding.buttonDisconnectStripe.isVisible = true
        binding.buttonDisconnectStripe.setOnClickListener { showStripeDisconnectedDialog() }
        setupViewMoreClickListener(binding.textViewStripeFeesDescription, R.string.bio_site_free_payments_stripe_fees_description, PaymentsProviderExplainerInformation.STRIPE.learnMoreUrl)
        binding.buttonCancelStripe.isVisible = false
        binding.buttonConnectStripe.isVisible = false
    }

    /**
     * This is the PAYPAL version of the not-started look, without the flag badge container that
     * STRIPE uses.
     */
    private fun showPaypalDisconnected() {
        binding.textViewPaypalConnected.isVisible = false
        binding.textViewConnectPaypalDescription.setText(R.string.bio_site_payments_connect_paypal_description)
        binding.textViewConnectPaypalDescription.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_gray600))
        binding.buttonDisconnectPaypal.isVisible = false
        binding.textViewPaypalFeesDescription.isVisible = false
        binding.buttonCancelPaypal.isVisible = false
        binding.buttonConnectPaypal.isVisible = true
        binding.buttonConnectPaypal.setText(R.string.bio_site_payments_connect_paypal_title_not_started)
        binding.buttonConnectPaypal.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.ConnectPaypalClicked) }
    }

    /**
     * The status label turns red. The description comes from the error code, not from the recovery
     * URL.
     */
    private fun showPaypalIntegrationError(errorCode: String?, errorMessage: String?, errorRecoveryUrl: String?) {
        val errorColor = ContextCompat.getColor(requireContext(), DesignR.color.color_universal_red)
        binding.textViewPaypalConnected.isVisible = true
        binding.textViewPaypalConnected.setText(R.string.bio_site_payments_provider_not_connected)
        binding.textViewPaypalConnected.setTextColor(errorColor)
        // Three known codes map to local strings. Any other code uses the server's errorMessage,
        // and if that is null the generic "incomplete" text is used. For example, errorCode=null
        // with errorMessage=null shows the incomplete-setup message.
        val errorMessageParsed = when (errorCode) {
            "ACCOUNT_ERROR_EMAIL_NOT_CONFIRMED" -> getString(R.string.bio_site_payments_connect_paypal_error_email_not_confirmed)
            "ACCOUNT_ERROR_PAYMENTS_NOT_RECEIVABLE" -> getString(R.string.bio_site_payments_connect_paypal_error_payments_not_receivable)
            "ACCOUNT_ERROR_MISSING_PERMISSIONS" -> getString(R.string.bio_site_payments_connect_paypal_error_missing_permissions)
            else -> errorMessage
        } ?: getString(R.string.bio_site_payments_connect_provider_incomplete_error)
        binding.textViewConnectPaypalDescription.text = errorMessageParsed
        binding.textViewConnectPaypalDescription.setTextColor(errorColor)
        binding.buttonCancelPaypal.isVisible = true
        binding.buttonCancelPaypal.setOnClickListener { showPaypalCancelSetupDialog() }
        binding.buttonConnectPaypal.isVisible = true
        binding.buttonConnectPaypal.setText(R.string.bio_site_payments_connect_finish_setup)
        binding.buttonConnectPaypal.setOnClickListener { paymentsProviderViewModel.interact(PaymentsProviderInteraction.FinishSetupClicked(PaymentProviderIdentifier.PAYPAL, errorRecoveryUrl)) }
    }

    /**
     * Shows the connected look for PAYPAL, with an optional merchant id in the description.
     */
    private fun showPaypalConnected(accountId: String?) {
        binding.textViewPaypalConnected.isVisible = true
        binding.textViewPaypalConnected.setText(R.string.bio_site_payments_provider_connected)
        binding.textViewPaypalConnected.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_green))
        val paypalDescription = StringBuilder(getString(R.string.bio_site_payments_connect_paypal_description_completed))
        // With an accountId, the description becomes the completed text, a space, and the
        // formatted merchant-id string. Without one, it is the completed text alone.
        accountId?.let { paypalDescription.append(" ${getString(R.string.bio_site_payments_provider_paypal_merchant_id, accountId)}") }
        binding.textViewConnectPaypalDescription.text = paypalDescription
        binding.textViewConnectPaypalDescription.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.color_gray600))
        binding.buttonDisconnectPaypal.isVisible = true
        binding.buttonDisconnectPaypal.setOnClickListener { showPaypalDisconnectedDialog() }
        setupViewMoreClickListener(binding.textViewPaypalFeesDescription, R.string.bio_site_free_payments_paypal_fees_description, PaymentsProviderExplainerInformation.PAYPAL.learnMoreUrl)
        binding.buttonCancelPaypal.isVisible = false
        binding.buttonConnectPaypal.isVisible = false
    }

    /**
     * getText keeps the styling markup from the string resource. The first styled run is then
     * painted white and underlined to look like a link. The click listener covers the whole view,
     * not just that run.
     */
    private fun setupViewMoreClickListener(view: TextView, textResource: Int, learnMoreUrl: String) {
        view.isVisible = true
        val title = SpannableString(getText(textResource))
        // highlight the first styled part of the text as the clickable "view more" section
        val firstIndex = title.nextSpanTransition(0, title.length, CharacterStyle::class.java)
        if (firstIndex > 0) {
            val lastIndex = title.nextSpanTransition(firstIndex, title.length, CharacterStyle::class.java)
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), DesignR.color.white)),
                firstIndex,
                lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.setSpan(UnderlineSpan(), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = title
        view.setOnClickListener {
            customTabLauncher.launch(learnMoreUrl)
        }
    }

    /**
     * Uses the child fragment manager and the STRIPE serializedName as the sheet id, which
     * onPositiveClick matches to send the disconnect interaction.
     */
    private fun showStripeDisconnectedDialog() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.bio_site_payments_disconnect_dialog_body_stripe),
            getString(R.string.bio_site_action_disconnect),
            getString(R.string.bio_site_payments_disconnect_dialog_title),
            getString(DialogR.string.cancel),
            PaymentProviderIdentifier.STRIPE.serializedName
        )
    }

    /**
     * Same as the STRIPE disconnect sheet, but with PAYPAL text and PAYPAL's serializedName as the
     * id.
     */
    private fun showPaypalDisconnectedDialog() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.bio_site_payments_disconnect_dialog_body_paypal),
            getString(R.string.bio_site_action_disconnect),
            getString(R.string.bio_site_payments_disconnect_dialog_title),
            getString(DialogR.string.cancel),
            PaymentProviderIdentifier.PAYPAL.serializedName
        )
    }

    /**
     * Uses the same sheet id as the PAYPAL disconnect sheet, so confirming cancel-setup also sends
     * DisconnectPayPalClicked.
     */
    private fun showPaypalCancelSetupDialog() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.bio_site_payments_connect_cancel_setup_body, getString(R.string.bio_site_payments_provider_paypal)),
            getString(R.string.bio_site_payments_connect_cancel_setup),
            getString(R.string.bio_site_payments_connect_cancel_setup_title, getString(R.string.bio_site_payments_provider_paypal)),
            getString(R.string.bio_site_action_close),
            PaymentProviderIdentifier.PAYPAL.serializedName
        )
    }

    /**
     * Uses the same sheet id as the STRIPE disconnect sheet, so confirming cancel-setup also sends
     * DisconnectStripeClicked.
     */
    private fun showStripeCancelSetupDialog() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.bio_site_payments_connect_cancel_setup_body, getString(R.string.bio_site_payments_provider_stripe)),
            getString(R.string.bio_site_payments_connect_cancel_setup),
            getString(R.string.bio_site_payments_connect_cancel_setup_title, getString(R.string.bio_site_payments_provider_stripe)),
            getString(R.string.bio_site_action_close),
            PaymentProviderIdentifier.STRIPE.serializedName
        )
    }

    /**
     * A null or unrecognized sheet id sends nothing.
     */
    override fun onPositiveClick(sheetId: String?) {
        if (sheetId == PaymentProviderIdentifier.STRIPE.serializedName) {
            paymentsProviderViewModel.interact(PaymentsProviderInteraction.DisconnectStripeClicked)
        } else if (sheetId == PaymentProviderIdentifier.PAYPAL.serializedName) {
            paymentsProviderViewModel.interact(PaymentsProviderInteraction.DisconnectPayPalClicked)
        }
    }

    /**
     * Adds nothing to the listener's default behavior, and no interaction is sent on the negative
     * button.
     */
    override fun onNegativeClick(sheetId: String?) {
        super.onNegativeClick(sheetId)
    }

    /**
     * Runs on first show and on every return, for example from StripeSetupActivity or the custom
     * tab. Loading errors are cleared before ScreenViewed is sent again.
     */
    override fun onResume() {
        super.onResume()
        binding.textViewStripeLoadingError.isVisible = false
        binding.textViewPaypalLoadingError.isVisible = false
        paymentsProviderViewModel.interact(PaymentsProviderInteraction.ScreenViewed)
    }
}

/*
 * Edits one crowdfunding section of a bio site, with CrowdfundingViewModel as the owner of the
 * data. It redraws the form from that model's view state flow, and it turns every edit into an
 * interaction sent back to the model. Fields are not typed into directly: a tap opens the shared
 * editor input view, and that view's submit callback forwards the raw string. A separate
 * activity-scoped view model gets the footer setup and a viewed event. Payment setup goes through
 * the model, which replies with a one-shot command that opens the payments provider screen as a
 * nested section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteCrowdfundingBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.AddPresetPayment
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ChangeButtonText
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ChangeDescription
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ChangeImage
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ChangeTarget
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ChangeTitle
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.ClicksAddPresetPaymentButton
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.RemovePresetPayment
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.SetupPaymentMethod
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction.UpdatePresetPayment
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrowdfundingFragment : Hilt_CrowdfundingFragment(R.layout.fragment_edit_bio_site_crowdfunding) {

    /**
     * Lazy, so the navigator is looked up only on first use, which is inside the command observer
     * once the view exists, and not while the fragment is being constructed.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    private val binding by viewBinding { FragmentEditBioSiteCrowdfundingBinding.bind(it) }
    /**
     * Scoped to this fragment, so the section state lives as long as this editor does.
     */
    private val crowdfundingViewModel: CrowdfundingViewModel by viewModels()
    /**
     * Scoped to the activity, so it is the same instance that every caller in the activity gets;
     * this editor only sends interactions to it.
     */
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()
    /**
     * Built eagerly along with the fragment, with this fragment passed as its owner.
     */
    private val thumbnailPickerDelegate: ThumbnailPickerDelegate = ThumbnailPickerDelegate(this)

    /**
     * Runs on every resume, so the viewed event is sent again each time the user comes back, for
     * example from the nested payments screen.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.Crowdfunding
            )
        )
    }

    /**
     * Order matters: the preset adapter is installed before the state is bound, because the state
     * consumers find the adapter through a safe cast and would silently skip the preset list and
     * currency if it were missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        handleKeyboardVisibility()
        setupViewModels()
    }

    private fun handleKeyboardVisibility() {
        onImeVisibilityChanged { isVisible, height -> onKeyboardVisibilityChanged(isVisible, height) }
    }

    private fun setupViewModels() {
        // The model is initialized before its flow and commands are observed.
        crowdfundingViewModel.initialize()
        bindFlow(crowdfundingViewModel.crowdfundingViewState) { consumeCrowdfundingViewState(it) }
        // Commands are delivered once per view lifecycle owner, keyed by its string form
        (crowdfundingViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is CrowdfundingCommand) {
                // CrowdfundingCommand has only one case handled here; other ViewCommand types are
                // filtered out by the check above.
                when (command) {
                    // The payments screen gets the same bioSiteId and sectionId this fragment was
                    // created with.
                    CrowdfundingCommand.NavigateToPaymentSettings -> navigator.openNestedSection(
                        fragment = PaymentsProviderFragment.newInstance(
                            bioSiteId = bioSiteId,
                            sectionId = sectionId,
                        ),
                        title = getString(R.string.bio_site_crowdfunding_payment_header)
                    )
                }
            }
        }
    }

    private fun setupViews() {
        // This editor asks the shared dialog for no footer action.
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.FooterActionRequested(
                FooterAction.None,
            )
        )
        binding.containerSetupPayment.setOnClickListener(::onSetupPaymentClicked)
        // A tapped preset opens an editor prefixed with the symbol of that preset's own currency,
        // while the add button uses the target field's prefix.
        binding.presetPaymentsList.adapter = CrowdfundingPresetsAdapter(
            onValueSelected = { value, currency ->
                onPresetPaymentInputOpened(value, currency.currencyCode.getCurrencySymbol())
            },
            onValueRemoved = ::onPresetPaymentRemoved,
        )
        binding.buttonAddPresetPaymentAmount.setOnClickListener(::onAddPresetPaymentClicked)
        binding.textViewButtonCopyValue.setOnClickListener(::onButtonTextClicked)
        binding.textViewSectionTitleValue.setOnClickListener(::onTitleClicked)
        binding.textViewDescriptionValue.setOnClickListener(::onDescriptionClicked)
        // Strips every non-digit from the displayed target, so a formatted "12,500" goes into the
        // editor as "12500".
        val nonNumbers = Regex(pattern = "[^0-9]")

        val onTargetClick = {
            onTargetInputOpened(rawAmountRegex = nonNumbers)
        }

        // Both the layout and its edit text get the listener, so a tap on either opens the shared
        // editor instead of typing into the field.
        binding.textInputLayoutTargetEntry.setOnClickListener { onTargetClick() }
        binding.textInputEditTextTargetEntry.setOnClickListener { onTargetClick() }
        binding.imagePreview.onOpenGallery = ::onImagePickRequested
        binding.imagePreview.onRemoveIconClick = ::onImageRemoved
    }

    /**
     * Every emission reapplies the whole form: provider status first, then section content, then
     * currency.
     */
    private fun consumeCrowdfundingViewState(viewState: CrowdfundingViewState) {
        consumeIntegrationStatus(
            stripeStatus = viewState.stripeStatus,
            paypalStatus = viewState.paypalStatus
        )
        consumeSectionCrowdfunding(crowdfunding = viewState.sectionCrowdfunding)
        consumeCurrency(currency = viewState.supportedCurrency)
    }

    private fun consumeCurrency(currency: SupportedCurrency) {
        val currencyPrefix = currency.currencyCode.getCurrencySymbol()
        // The trailing space separates the symbol from the digits; this same prefix text is later
        // reused as the input prefix for the target and new-preset editors.
        binding.textInputLayoutTargetEntry.prefixText = "$currencyPrefix "
        (binding.presetPaymentsList.adapter as? CrowdfundingPresetsAdapter)?.supportedCurrency = currency
    }

    private fun consumeIntegrationStatus(
        stripeStatus: Status?,
        paypalStatus: Status?,
    ) {
        // Any state, even one where both statuses are null, hides the progress bar and shows the
        // provider group.
        binding.progressBarSetupPayment.isVisible = false
        binding.groupPaymentProviders.isVisible = true
        setupPaymentButtonText(stripeStatus, paypalStatus)
        // The goal subtitle is visible only when PaymentsOnboarding.anyCompleted returns true for
        // the two statuses.
        binding.textViewGoalAmountSubTitle.isVisible = PaymentsOnboarding.anyCompleted(stripeStatus, paypalStatus)
    }

    private fun consumeSectionCrowdfunding(
        crowdfunding: SectionCrowdfunding
    ) {
        binding.apply {
            (binding.presetPaymentsList.adapter as? CrowdfundingPresetsAdapter)?.submitList(
                crowdfunding.paymentPresets
            )
            textViewSectionTitleValue.text = crowdfunding.title
            imagePreview.updatePreviewImage(crowdfunding.sectionImage)
            textViewDescriptionValue.text = crowdfunding.description
            textViewButtonCopyValue.text = crowdfunding.buttonText
            // A null target shows as an empty field; otherwise the amount is shown with thousand
            // separators, which onTargetInputOpened strips out again.
            textInputEditTextTargetEntry.setText(
                crowdfunding.target
                    ?.getWithThousandSeparators()
                    .orEmpty()
            )
            // The button stays enabled while there are fewer presets than the cap: with 3 presets
            // it is enabled, with 4 it is disabled, and a null list counts as 0.
            buttonAddPresetPaymentAmount.isEnabled =
                (crowdfunding.paymentPresets?.size ?: 0) < MAX_PRESET_PAYMENTS
        }
    }

    /**
     * Submit callback for the title editor; the view model receives the string exactly as it was
     * submitted.
     */
    private fun onTitleChanged(title: String) {
        crowdfundingViewModel.interact(
            ChangeTitle(title = title)
        )
    }

    /**
     * The View parameter lets this be passed as a click listener reference; the editor starts from
     * the title currently on screen, with its maximum length read from resources.
     */
    private fun onTitleClicked(view: View) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = binding.textViewSectionTitleValue.text.toString(),
            hint = getString(R.string.bio_site_crowdfunding_section_input_title_hint),
            inputType = BioSiteEditorInputView.InputType.Text(
                maxLength = resources.getInteger(R.integer.maxLengthCrowdfundingTitle),
            ),
            onSubmitValue = ::onTitleChanged,
        )
    }

    /**
     * Same pattern as the title, but the Text input type is built with positional arguments and
     * its own length limit from resources.
     */
    private fun onDescriptionClicked(view: View) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = binding.textViewDescriptionValue.text.toString(),
            hint = getString(R.string.bio_site_payments_section_input_description_hint),
            inputType = BioSiteEditorInputView.InputType.Text(
                false,
                resources.getInteger(R.integer.maxLengthCrowdfundingDescription),
            ),
            onSubmitValue = ::onDescriptionChanged,
        )
    }

    private fun onDescriptionChanged(description: String) {
        crowdfundingViewModel.interact(ChangeDescription(description = description))
    }

    /**
     * Opens the numeric editor with the target stripped to digits, for example "12,500" becomes
     * "12500", and uses the field's currency prefix, including its trailing space.
     */
    private fun onTargetInputOpened(
        rawAmountRegex: Regex
    ) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = binding.textInputEditTextTargetEntry.text.toString().replace(rawAmountRegex, ""),
            hint = "50",
            inputType = BioSiteEditorInputView.InputType.Numeric(
                maxValue = 999999999999,
                inputPrefix = binding.textInputLayoutTargetEntry.prefixText?.toString().orEmpty(),
            ),
            onSubmitValue = ::onTargetChanged,
        )
    }

    /**
     * The raw submitted string is passed on unparsed; turning it into an amount is the view
     * model's job.
     */
    private fun onTargetChanged(target: String) {
        crowdfundingViewModel.interact(interaction = ChangeTarget(target = target))
    }

    /**
     * Only notifies the model; any navigation comes back as a NavigateToPaymentSettings command
     * handled in setupViewModels.
     */
    private fun onSetupPaymentClicked(view: View) {
        crowdfundingViewModel.interact(interaction = SetupPaymentMethod)
    }

    private fun onButtonTextClicked(view: View) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = binding.textViewButtonCopyValue.text.toString(),
            hint = getString(R.string.bio_site_crowdfunding_default_button_text),
            inputType = BioSiteEditorInputView.InputType.Text(
                maxLength = resources.getInteger(R.integer.maxLengthCrowdfundingButtonText),
            ),
            onSubmitValue = ::onButtonTextChanged,
        )
    }

    private fun onButtonTextChanged(value: String) {
        crowdfundingViewModel.interact(
            ChangeButtonText(buttonText = value)
        )
    }

    /**
     * The editor opens empty, and ClicksAddPresetPaymentButton is sent right after it opens,
     * whether or not a value is submitted later.
     */
    private fun onAddPresetPaymentClicked(view: View) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = "",
            hint = "50",
            inputType = BioSiteEditorInputView.InputType.Numeric(
                maxValue = 9999999,
                inputPrefix = binding.textInputLayoutTargetEntry.prefixText?.toString().orEmpty(),
            ),
            onSubmitValue = ::onPresetPaymentAdded,
        )
        crowdfundingViewModel.interact(interaction = ClicksAddPresetPaymentButton)
    }

    /**
     * Reached only when the editor submits, so cancelling the editor adds nothing.
     */
    private fun onPresetPaymentAdded(newValue: String) {
        crowdfundingViewModel.interact(interaction = AddPresetPayment(value = newValue))
    }

    /**
     * The submit lambda captures the original MonetaryValue so the model can tell which preset to
     * replace with the new string.
     */
    private fun onPresetPaymentInputOpened(
        monetaryValue: MonetaryValue,
        currencySymbol: String
    ) {
        binding.editorInputViewCrowdfunding.openInput(
            currentValue = monetaryValue.value,
            hint = "50",
            inputType = BioSiteEditorInputView.InputType.Numeric(
                maxValue = 9999999,
                inputPrefix = currencySymbol,
            ),
            onSubmitValue = { onPresetPaymentUpdated(monetaryValue, it) },
        )
    }

    private fun onPresetPaymentUpdated(monetaryValue: MonetaryValue, newValue: String) {
        crowdfundingViewModel.interact(
            UpdatePresetPayment(
                payment = monetaryValue,
                newValue = newValue
            )
        )
    }

    private fun onPresetPaymentRemoved(monetaryValue: MonetaryValue) {
        crowdfundingViewModel.interact(RemovePresetPayment(payment = monetaryValue))
    }

    /**
     * The picked image key may be null, and it is forwarded unchanged.
     */
    private fun onImagePickRequested() {
        thumbnailPickerDelegate.pickThumbnail { imageKey -> onImageChanged(imageKey) }
    }

    private fun onImageChanged(imageKey: String?) {
        crowdfundingViewModel.interact(interaction = ChangeImage(path = imageKey))
    }

    /**
     * A null path tells the model to clear the section image.
     */
    private fun onImageRemoved() {
        crowdfundingViewModel.interact(interaction = ChangeImage(path = null))
    }

    /**
     * While the keyboard is up the form is hidden so the editor input view has the space, and the
     * editor is told about the change as well.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean, height: Int) {
        binding.apply {
            crowdfundingContainer.isVisible = !isVisible
            editorInputViewCrowdfunding.onImeVisibilityChanged(isVisible)
        }
    }

    /**
     * Builds the provider label. For example, Stripe IN_PROGRESS and PayPal COMPLETED gives
     * "Stripe, PayPal" with only the Stripe name in red. Any other status, null included, adds
     * nothing for that provider, and if neither provider adds text the call to action is shown.
     */
    private fun setupPaymentButtonText(stripeStatus: Status?, paypalStatus: Status?) {
        val redColor = ContextCompat.getColor(requireContext(), DesignR.color.color_universal_red)

        binding.textViewSetupPayment.text = binding.textViewSetupPayment.run {
            val text = SpannableStringBuilder()

            if (Status.IN_PROGRESS == stripeStatus) {
                val colorSpan = ForegroundColorSpan(redColor)
                val startIndex = text.length

                text.append(getString(R.string.bio_site_payments_provider_stripe))
                // INCLUSIVE_EXCLUSIVE makes the span grow for text inserted at its start but not
                // for text appended after it, so the ", " added later is not colored red.
                text.setSpan(colorSpan, startIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (Status.COMPLETED == stripeStatus) {
                text.append(getString(R.string.bio_site_payments_provider_stripe))
            }

            if (Status.IN_PROGRESS == paypalStatus) {
                // The separator is added only when a Stripe name already comes before it.
                if (text.isNotEmpty()) text.append(", ")

                val colorSpan = ForegroundColorSpan(redColor)
                val startIndex = text.length

                text.append(getString(R.string.bio_site_payments_provider_paypal))
                text.setSpan(colorSpan, startIndex, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (Status.COMPLETED == paypalStatus) {
                if (text.isNotEmpty()) text.append(", ")
                text.append(getString(R.string.bio_site_payments_provider_paypal))
            }

            if (text.isEmpty()) text.append(getString(R.string.bio_site_crowdfunding_section_input_payment_options_cta))

            // Wraps the builder in an immutable SpannedString before setting it on the TextView.
            return@run SpannedString(text)
        }
    }

    companion object {

        /**
         * In this fragment the cap is enforced only by disabling the add button in
         * consumeSectionCrowdfunding.
         */
        private const val MAX_PRESET_PAYMENTS = 4

        /**
         * The ids are stored through extension properties on the fragment and read back later when
         * building the payments screen.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): CrowdfundingFragment {
            val fragment = CrowdfundingFragment()
            fragment.bioSiteId = bioSiteId
            fragment.sectionId = sectionId
            return fragment
        }
    }
}

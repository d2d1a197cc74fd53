/*
 * Edits a tipping ("support me") section: its title, description, image, button label and up to
 * four preset payment amounts, plus the entry point to payment provider setup. onViewCreated wires
 * the views first, then keyboard handling, then the view models. Each user edit goes to
 * TippingViewModel as a TippingInteraction, and the screen redraws from tippingViewState through
 * consumeTippingViewState. The button label and preset controls are only filled in and shown once
 * at least one payment provider reports COMPLETED. A ShowPaymentOptionSelection command from the
 * view model opens PaymentsProviderFragment as a nested section through the navigator.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteTippingBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingPresetsAdapter
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.isBlank

@AndroidEntryPoint
class TippingFragment : Hilt_TippingFragment(R.layout.fragment_edit_bio_site_tipping) {

    companion object {
        /**
         * Limits the preset list through the add button only: with 3 presets, 3 < 4 keeps it
         * enabled; with 4, 4 < 4 is false and it is disabled. Existing presets can still be edited
         * or removed.
         */
        private const val MAX_PRESET_PAYMENTS = 4

        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): TippingFragment {
            // The ids are stored through the imported bioSiteId and sectionId extension
            // properties. The command handler reads them back later to build the payment provider
            // screen for the same site and section.
            return TippingFragment().apply {
                argBioSiteId = bioSiteId
                argSectionId = sectionId
            }
        }
    }

    /**
     * Resolved on first use. In this class that is only when a ShowPaymentOptionSelection command
     * arrives.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    private val tippingViewModel: TippingViewModel by viewModels()
    /**
     * Shared at activity scope, so footer and editor-viewed interactions reach the same instance
     * as the other code in that activity.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    private val binding: FragmentEditBioSiteTippingBinding by viewBinding { FragmentEditBioSiteTippingBinding.bind(it) }
    private val thumbnailPickerDelegate = ThumbnailPickerDelegate(this)

    /**
     * Runs on every state emission and rewrites every field, so local edits not yet reflected in
     * state are overwritten. Provider status and the progress bar are settled here on each
     * emission. When no provider is completed, the button and preset groups are not touched; they
     * are not hidden again.
     */
    private fun consumeTippingViewState(viewState: TippingViewState) {
        binding.textViewSectionTitleValue.setText(viewState.sectionSupportMe.title)
        binding.textViewDescriptionValue.setText(viewState.sectionSupportMe.description)
        binding.imagePreview.updatePreviewImage(viewState.sectionSupportMe.sectionImage)
        binding.progressBarSetupPayment.isVisible = false
        binding.groupPaymentProviders.isVisible = true
        setupPaymentButtonText(viewState.stripeStatus, viewState.paypalStatus)
        if (PaymentsOnboarding.anyCompleted(
                viewState.stripeStatus,
                viewState.paypalStatus
            )
        ) {
            (binding.presetPaymentsList.adapter as? CrowdfundingPresetsAdapter)?.supportedCurrency =
                viewState.supportedCurrency
            showIntegrationDetails(
                viewState.sectionSupportMe.buttonText.orEmpty(),
                viewState.supportedCurrency.currencyCode.getCurrencySymbol(),
                viewState.sectionSupportMe.paymentPresets.orEmpty()
            )
        }
    }

    /**
     * Builds a comma-joined list of provider names. IN_PROGRESS names are coloured red, COMPLETED
     * names are plain, and null or any other status is left out. For example, Stripe IN_PROGRESS
     * and PayPal COMPLETED give a red Stripe name, then ", ", then the plain PayPal name.
     */
    private fun setupPaymentButtonText(
        stripeStatus: PaymentsOnboarding.Status?,
        paypalStatus: PaymentsOnboarding.Status?
    ) {
        val redColour = ContextCompat.getColor(requireContext(), DesignR.color.color_universal_red)
        val labelBuilder = SpannableStringBuilder()
        with(binding.textViewSetupPayment) {
            when (stripeStatus) {
                Status.IN_PROGRESS -> {
                    labelBuilder.color(redColour) {
                        append(getString(R.string.bio_site_payments_provider_stripe))
                    }
                }
                Status.COMPLETED -> labelBuilder.append(getString(R.string.bio_site_payments_provider_stripe))
                else -> Unit
            }
            when (paypalStatus) {
                Status.IN_PROGRESS -> {
                    // A separator is added only if the Stripe part already wrote something, so a
                    // lone PayPal name has no leading comma.
                    if (labelBuilder.isNotEmpty()) labelBuilder.append(", ")
                    labelBuilder.color(redColour) {
                        append(getString(R.string.bio_site_payments_provider_paypal))
                    }
                }
                Status.COMPLETED -> {
                    if (labelBuilder.isNotEmpty()) labelBuilder.append(", ")
                    labelBuilder.append(getString(R.string.bio_site_payments_provider_paypal))
                }
                else -> Unit
            }
            // With neither provider shown, the label becomes the call to action to set up payment
            // options.
            if (labelBuilder.isEmpty()) {
                labelBuilder.append(getString(R.string.bio_site_crowdfunding_section_input_payment_options_cta))
            }
            // Copies the builder into an immutable spanned text, keeping the red colour spans.
            text = SpannedString(labelBuilder)
        }
    }

    private fun setupViews() = with(binding) {
        // Tells the shared view model that this editor has no footer action.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(FooterAction.None)
        )
        textViewSectionTitleValue.setOnClickListener {
            // The title editor is capped by a length read from the integer resources. Its submit
            // goes to onTitleEntered.
            editorInputViewTipping.openInput(
                currentValue = textViewSectionTitleValue.text.toString(),
                hint = getString(R.string.bio_site_payments_section_input_title_hint),
                inputType = BioSiteEditorInputView.InputType.Text(maxLength = resources.getInteger(R.integer.maxLengthSupportMeTitle)),
                onSubmitValue = ::onTitleEntered
            )
        }
        imagePreview.apply {
            onOpenGallery = ::onPickThumbnailClicked
            onRemoveIconClick = ::clearImage
        }
        textViewDescriptionValue.setOnClickListener {
            editorInputViewTipping.openInput(
                currentValue = textViewDescriptionValue.text.toString(),
                hint = getString(R.string.bio_site_payments_section_input_description_placeholder),
                inputType = BioSiteEditorInputView.InputType.Text(false, resources.getInteger(R.integer.maxLengthSupportMeDescription)),
                onSubmitValue = ::onDescriptionClicked
            )
        }
        textViewSetupPayment.setOnClickListener {
            tippingViewModel.interact(TippingInteraction.SelectPaymentOptionsClicked)
        }
        // The adapter must exist before the first state arrives. consumeTippingViewState and
        // showIntegrationDetails find it by a safe cast and would silently skip currency and
        // presets without it.
        presetPaymentsList.adapter =
            CrowdfundingPresetsAdapter(
                { value, currency -> onPresetAmountClicked(value, currency.currencyCode.getCurrencySymbol()) },
                ::removePaymentPreset
            )
    }

    /**
     * Called on each qualifying state emission. The click listeners are replaced every time, so
     * they always capture the latest currency symbol.
     */
    private fun showIntegrationDetails(buttonText: String, currencySymbol: String, presets: List<MonetaryValue>) {
        binding.textViewButtonCopyValue.text = buttonText
        binding.textViewButtonCopyValue.setOnClickListener {
            binding.editorInputViewTipping.openInput(
                currentValue = binding.textViewButtonCopyValue.text.toString(),
                hint = getString(R.string.bio_site_payments_stripe_button_copy_hint),
                inputType = BioSiteEditorInputView.InputType.Text(maxLength = resources.getInteger(R.integer.maxLengthSupportMeButtonText)),
                onSubmitValue = ::changeButtonText
            )
        }
        binding.groupButtonCopyInput.isVisible = true
        binding.groupPresets.isVisible = true

        (binding.presetPaymentsList.adapter as? CrowdfundingPresetsAdapter)?.apply {
            submitList(presets)
        }
        // The enabled state is recalculated from the submitted list each time, so removing a
        // preset below the limit enables the button again.
        binding.buttonAddPresetPaymentAmount.isEnabled = presets.size < MAX_PRESET_PAYMENTS
        binding.buttonAddPresetPaymentAmount.setOnClickListener {
            // New amounts start empty and are capped at 9,999,999 with the currency symbol as
            // prefix.
            binding.editorInputViewTipping.openInput(
                currentValue = "",
                hint = getString(R.string.bio_site_crowdfunding_section_input_title_amount),
                inputType = BioSiteEditorInputView.InputType.Numeric(
                    maxValue = 9_999_999,
                    inputPrefix = currencySymbol
                ),
                onSubmitValue = ::addPaymentPreset
            )
            // Sent as soon as the button is clicked, separately from the later AddPaymentPreset
            // sent on submit.
            tippingViewModel.interact(TippingInteraction.AddPresetPaymentButtonClicked)
        }
    }

    private fun handleKeyboardVisibility() {
        // While the keyboard is open, the section content is removed from layout and the editor
        // input view is told the new state.
        onImeVisibilityChanged { open, _ ->
            binding.tippingContainer.visibility = if (open) View.GONE else View.VISIBLE
            binding.editorInputViewTipping.onImeVisibilityChanged(open)
        }
    }

    private fun setupViewModels() {
        tippingViewModel.initialize()
        // The observable is cast to SingleLiveEvent so that observe can be keyed by the view
        // lifecycle owner's string.
        @Suppress("UNCHECKED_CAST")
        (tippingViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            if (command is TippingCommand) {
                // Commands that are not TippingCommand are ignored.
                when (command) {
                    TippingCommand.ShowPaymentOptionSelection -> {
                        navigator.openNestedSection(
                            fragment = PaymentsProviderFragment.newInstance(
                                bioSiteId = argBioSiteId,
                                sectionId = argSectionId,
                                shouldShowOtherPaymentOptions = true
                            ),
                            title = getString(R.string.bio_site_crowdfunding_payment_header)
                        )
                    }
                }
            }
        }
        // Redraws the screen from each emitted view state.
        bindFlow(tippingViewModel.tippingViewState) { consumeTippingViewState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews runs before setupViewModels so that the presets adapter is installed before
        // any state can be drawn.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        handleKeyboardVisibility()
        setupViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not once per view creation.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(editor = ObjectIdentifier.BioSiteSectionEditor.SupportMe)
        )
    }

    private fun onTitleEntered(newValue: String) {
        tippingViewModel.interact(TippingInteraction.ChangeTitle(newValue))
    }

    private fun onDescriptionClicked(newValue: String) {
        tippingViewModel.interact(TippingInteraction.ChangeDescription(newValue))
    }

    /**
     * Opens the amount input prefilled with the preset's current value.
     */
    private fun onPresetAmountClicked(presetPayment: MonetaryValue, currencySymbol: String) {
        binding.editorInputViewTipping.openInput(
            currentValue = presetPayment.value,
            hint = getString(R.string.bio_site_crowdfunding_section_input_title_amount),
            inputType = BioSiteEditorInputView.InputType.Numeric(maxValue = 9_999_999, inputPrefix = currencySymbol),
            onSubmitValue = {
                updatePaymentPreset(
                    oldValue = presetPayment,
                    newValue = it
                )
            }
        )
    }

    private fun onPickThumbnailClicked() {
        thumbnailPickerDelegate.pickThumbnail(callback = ::changeImage)
    }

    private fun clearImage() {
        // A null image means the current section image is removed.
        tippingViewModel.interact(TippingInteraction.ChangeImage(null))
    }

    private fun changeButtonText(newValue: String) {
        // A blank entry falls back to the hint text as the button label
        val changedValue = if (newValue.isBlank()) {
            getString(R.string.bio_site_payments_stripe_button_copy_hint)
        } else {
            newValue
        }
        // The label is written to the view at once, ahead of the next state emission from the view
        // model.
        binding.textViewButtonCopyValue.text = changedValue
        tippingViewModel.interact(TippingInteraction.ChangeButtonText(changedValue))
    }

    private fun changeImage(newValue: String?) {
        // The value comes from the thumbnail picker callback and may be null.
        tippingViewModel.interact(TippingInteraction.ChangeImage(newValue))
    }

    private fun updatePaymentPreset(
        oldValue: MonetaryValue,
        newValue: String
    ) {
        // Sends the old preset with the new text, leaving parsing to the view model.
        tippingViewModel.interact(
            TippingInteraction.UpdatePaymentPreset(
                payment = oldValue,
                newValue = newValue
            )
        )
    }

    private fun addPaymentPreset(newValue: String) {
        // The raw string from the numeric input is passed on without parsing here.
        tippingViewModel.interact(TippingInteraction.AddPaymentPreset(newValue))
    }

    private fun removePaymentPreset(value: MonetaryValue) {
        // The preset to delete is given by its own value, as supplied by the adapter's remove
        // callback.
        tippingViewModel.interact(TippingInteraction.RemovePaymentPreset(value))
    }
}

/*
 * Drives the bottom-dialog editor for one crowdfunding section of a bio site. The site is loaded
 * as a flow, and each emission becomes a view state holding the section's crowdfunding data, the
 * store currency symbol and the Stripe and PayPal store statuses. User interactions are dispatched
 * to edit helpers that all go through modifyCrowdfundingSection. That method saves a modified
 * duplicate of the stored site, and the loading flow then republishes the view state. The
 * saved-state ids bioSiteId and sectionId choose the site and section for every load, edit and
 * tracking call.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CrowdfundingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Read again on each load, edit and tracking call, so every operation follows whatever site
     * and section are currently held in the saved state.
     */
    private var bioSiteId: String by savedStateHandle.savedState()
    private var sectionId: String by savedStateHandle.savedState()

    private val _crowdfundingViewState = MutableLiveData<CrowdfundingViewState>()
    val crowdfundingViewState: LiveData<CrowdfundingViewState> = _crowdfundingViewState

    /**
     * Collects for the whole life of viewModelScope. If a new emission's section has no
     * crowdfunding data, no state is posted and observers keep the previous view state.
     */
    override suspend fun initializeComponents() {
        bioSiteRepository.loadBioSite(bioSiteId).onEach { bioSite ->
            with(bioSite.section(sectionId)) {
                section.crowdfunding?.let { crowdfunding ->
                    _crowdfundingViewState.value = CrowdfundingViewState(
                        crowdfunding,
                        bioSite.commerce?.storeCurrency.getCurrencySymbol(),
                        bioSite.commerce?.stripeStoreStatus,
                        bioSite.commerce?.paypalStoreStatus,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The base handler sees every interaction first, and only crowdfunding interactions go on to
     * the branches below.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        super.handleUserInteraction(interaction)
        if (interaction !is CrowdfundingInteraction) return
        when (interaction) {
            is CrowdfundingInteraction.ChangeTitle -> changeTitle(interaction)
            is CrowdfundingInteraction.ChangeButtonText -> changeButtonText(interaction)
            is CrowdfundingInteraction.ChangeDescription -> changeDescription(interaction)
            is CrowdfundingInteraction.ChangeImage -> changeImage(interaction)
            is CrowdfundingInteraction.SetupPaymentMethod -> {
                // The navigation command is sent before the site lookup, so it goes out even when
                // the site cannot be loaded and tracking is skipped.
                sendCommand(CrowdfundingCommand.NavigateToPaymentSettings)
                bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
                    tracker.userSelectsSetupPayment(bioSite.id, bioSite.url)
                }
            }
            is CrowdfundingInteraction.ChangeTarget -> changeTarget(interaction)
            is CrowdfundingInteraction.AddPresetPayment -> addPresetPayment(interaction)
            is CrowdfundingInteraction.RemovePresetPayment -> removePresetPayment(interaction)
            is CrowdfundingInteraction.UpdatePresetPayment -> updatePresetPayment(interaction)
            is CrowdfundingInteraction.ClicksAddPresetPaymentButton -> trackPresetPaymentButtonClicked()
        }
    }

    /**
     * Text that does not parse as a Long is ignored, including values that overflow. Larger
     * amounts are capped, so "12000000" is stored as "9999999". Zero adds nothing, and the
     * currency falls back to "USD" when the store has none.
     */
    private suspend fun addPresetPayment(interaction: CrowdfundingInteraction.AddPresetPayment) {
        interaction.value.toLongOrNull()?.coerceAtMost(9999999)?.let {
            if (it == 0L) return
            modifyCrowdfundingSection { currencyCode, crowdfundingSection ->
                crowdfundingSection?.copy(
                    paymentPresets = (crowdfundingSection.paymentPresets ?: emptyList()) +
                            MonetaryValue(
                                currencyCode ?: "USD",
                                it.toString()
                            )
                )
            }
        }
    }

    /**
     * A blank entry falls back to the default text, so "  " saves defaultButtonText instead of
     * whitespace.
     */
    private suspend fun changeButtonText(interaction: CrowdfundingInteraction.ChangeButtonText) {
        modifyCrowdfundingSection { _, crowdfundingSection ->
            crowdfundingSection?.copy(
                buttonText = interaction.buttonText.ifBlank { null } ?: interaction.defaultButtonText
            )
        }
    }

    private suspend fun changeDescription(interaction: CrowdfundingInteraction.ChangeDescription) {
        modifyCrowdfundingSection { _, crowdfundingSection ->
            crowdfundingSection?.copy(
                description = interaction.description
            )
        }
    }

    private suspend fun changeImage(interaction: CrowdfundingInteraction.ChangeImage) {
        modifyCrowdfundingSection { _, crowdfundingSection ->
            crowdfundingSection?.copy(
                path = interaction.path
            )
        }
        // Only setting an image is tracked. Clearing it still saves, but sends no tracking event.
        if (interaction.path == null) return
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userAddsImageToCrowdfundingSection(
                bioSite.id,
                bioSite.url
            )
        }
    }

    /**
     * Invalid, overflowing or zero input saves a target of "50". For example, "0" and "abc" both
     * become "50", and "5000000000000" is capped to "999999999999".
     */
    private suspend fun changeTarget(interaction: CrowdfundingInteraction.ChangeTarget) {
        modifyCrowdfundingSection { currencyCode, crowdfundingSection ->
            crowdfundingSection?.copy(
                target = MonetaryValue(
                    currency = currencyCode ?: "USD",
                    value = interaction.target.toLongOrNull()
                        ?.coerceAtMost(999999999999L)
                        ?.takeIf { it != 0L }
                        ?.toString() ?: "50"
                ),
            )
        }
        // Re-reads the site after the save, so the tracked target and currency are the stored
        // ones.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val crowdfunding = bioSite.section(sectionId).section.crowdfunding ?: return
        crowdfunding.target?.let {
            tracker.userUpdatesCrowdfundingTarget(bioSite.id, bioSite.url, it.value, it.currency)
        }
        // A target change resets the campaign-completed alert record for this section's product,
        // when a product id exists.
        crowdfunding.productId?.let {
            paymentsRepository.deleteCampaignCompletedAlertViewed(it)
        }
    }

    private suspend fun changeTitle(interaction: CrowdfundingInteraction.ChangeTitle) {
        modifyCrowdfundingSection { _, crowdfundingSection ->
            crowdfundingSection?.copy(
                title = interaction.title.ifBlank { null } ?: interaction.defaultTitle
            )
        }
    }

    // Applies [body] to this section's crowdfunding data on a duplicate of the bio site and saves the result.
    private suspend fun modifyCrowdfundingSection(body: (String?, SectionCrowdfunding?) -> SectionCrowdfunding?) {
        // The duplicate's body is built from the original site's body, with only the matching
        // section replaced. The site is tracked and saved even if body returns the section
        // unchanged. Nothing is saved when the site cannot be loaded.
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            duplicateBioSiteUseCase.run(bioSite).copy(
                body = bioSite.body.copyModifyingSectionById(sectionId to { section: Section ->
                    section.applyBodySectionChange(
                        body,
                        bioSite
                    )
                })
            ).also {
                tracker.userSaveCrowdfundingSection(bioSite.id, bioSite.url)
                bioSiteRepository.saveBioSite(it)
            }
        }
    }

    /**
     * List.minus(element) removes only the first preset equal to the given payment, so duplicate
     * amounts are removed one at a time.
     */
    private suspend fun removePresetPayment(interaction: CrowdfundingInteraction.RemovePresetPayment) {
        modifyCrowdfundingSection { _, crowdfundingSection ->
            crowdfundingSection?.copy(
                paymentPresets = crowdfundingSection.paymentPresets?.minus(interaction.payment)
            )
        }
        // Checks the stored state after saving, so the event fires when the last preset is removed
        // or the list is null.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val crowdfunding = bioSite.section(sectionId).section.crowdfunding ?: return

        if (crowdfunding.paymentPresets.isNullOrEmpty()) {
            tracker.userDeletesAllPresetPayments(bioSite.id, bioSite.url)
        }
    }

    private suspend fun trackPresetPaymentButtonClicked() {
        bioSiteRepository.getBioSite(bioSiteId)?.let {
            // Tracks with the saved-state id instead of the loaded site's id. The two are expected
            // to match because the site was looked up with that id.
            tracker.userClicksAddPresetPaymentAmount(bioSiteId, it.url)
        }
    }

    private suspend fun updatePresetPayment(interaction: CrowdfundingInteraction.UpdatePresetPayment) {
        // Uses the same parsing and cap as addPresetPayment. Invalid or zero input turns the
        // update into a removal of the old preset.
        val newValue = interaction.newValue.toLongOrNull()?.coerceAtMost(9999999)
        if (newValue == null || newValue == 0L) {
            removePresetPayment(CrowdfundingInteraction.RemovePresetPayment(interaction.payment))
            return
        }

        modifyCrowdfundingSection { currencyCode, crowdfundingSection ->
            val crowdfunding = crowdfundingSection ?: return@modifyCrowdfundingSection crowdfundingSection

            // indexOf finds only the first equal preset. If the payment is absent it returns -1,
            // no position matches, and the list is saved unchanged.
            val index = crowdfunding.paymentPresets?.indexOf(interaction.payment)

            crowdfunding.copy(
                paymentPresets = crowdfunding.paymentPresets?.mapIndexed { payIndex, value ->
                    if (index != null && payIndex == index) {
                        // Only the amount changes. The preset keeps its existing currency even if
                        // the store currency has changed since.
                        value.copy(value = newValue.toString())
                    } else {
                        value
                    }
                }
            )
        }
    }

    /**
     * Passes the store currency and the section's current crowdfunding data to body. A null result
     * clears the section's crowdfunding field.
     */
    private fun Section.applyBodySectionChange(
        body: (String?, SectionCrowdfunding?) -> SectionCrowdfunding?,
        bioSite: BioSite,
    ) = copy(
        section = section.copy(
            crowdfunding = body(
                bioSite.commerce?.storeCurrency,
                section.crowdfunding
            )
        )
    )
}

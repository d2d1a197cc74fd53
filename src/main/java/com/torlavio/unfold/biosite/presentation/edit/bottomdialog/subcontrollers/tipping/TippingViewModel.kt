/*
 * Backs the editor for a bio site's support-me (tipping) section. It watches the stored bio site
 * and publishes that section, the Stripe and PayPal store statuses and a currency symbol as view
 * state. User interactions are routed through handleUserInteraction into edit methods, each of
 * which funnels into modifySupportSection. That method reads the current site, rewrites only the
 * section matching sectionId, records a save event and stores the result. Several branches also
 * send analytics events.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.tracker.BioSiteTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TippingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Both ids are read through the savedState delegate, and every repository read and section
     * lookup in this class is keyed on them.
     */
    private val bioSiteId: String by savedState(savedStateHandle)
    private val sectionId: String by savedState(savedStateHandle)

    private val _tippingViewState = MutableLiveData<TippingViewState>()
    val tippingViewState: LiveData<TippingViewState> = _tippingViewState

    override suspend fun initializeComponents() {
        super.initializeComponents()
        // Collection runs in viewModelScope, so it ends when the ViewModel is cleared. Each
        // emitted bio site rebuilds the whole state; a site whose section has no supportMe payload
        // is skipped, leaving the previous state in place.
        bioSiteRepository.loadBioSite(bioSiteId).onEach { bioSite ->
            val supportMeSection = bioSite.section(sectionId).section.supportMe ?: return@onEach
            val stripeStoreStatus = bioSite.commerce?.stripeStoreStatus
            val paypalStoreStatus = bioSite.commerce?.paypalStoreStatus
            // With no commerce data or no store currency, the symbol is an empty string rather
            // than null.
            val currencySymbol =
                bioSite.commerce?.storeCurrency?.let { getCurrencySymbol(it) }.orEmpty()

            _tippingViewState.value = TippingViewState(
                section = supportMeSection,
                stripeStatus = stripeStoreStatus,
                paypalStoreStatus = paypalStoreStatus,
                currencySymbol = currencySymbol,
            )
        }.launchIn(viewModelScope)
    }

    private suspend fun changeTitle(interaction: TippingInteraction.ChangeTitle) {
        // If the section has no supportMe payload, the lambda returns null and the section stays
        // without one.
        modifySupportSection { section, _ -> section?.copy(title = interaction.title) }
    }

    private suspend fun changeDescription(interaction: TippingInteraction.ChangeDescription) {
        modifySupportSection { section, _ -> section?.copy(description = interaction.description) }
    }

    private suspend fun changeImage(interaction: TippingInteraction.ChangeImage) {
        modifySupportSection { section, _ -> section?.copy(path = interaction.path) }

        // Only setting an image is tracked, not clearing it; the site is reloaded just to get its
        // url.
        if (interaction.path == null) return
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userAddsImageToTippingSection(bioSiteId, bioSite.url)
        }
    }

    private suspend fun changeButtonText(interaction: TippingInteraction.ChangeButtonText) {
        modifySupportSection { section, _ -> section?.copy(buttonText = interaction.buttonText) }
    }

    private suspend fun addPaymentPreset(interaction: TippingInteraction.AddPaymentPreset) {
        // The amount must parse as a whole number, so "12.50" adds nothing. Amounts above 9999999
        // are clamped, for example "20000000" becomes 9999999. After clamping, only zero is
        // rejected.
        interaction.value
            .toLongOrNull()
            ?.coerceAtMost(9999999)
            ?.takeIf { it != 0L }
            ?.let { value ->
                modifySupportSection { section, bioSite ->
                    val currency = bioSite.commerce?.storeCurrency ?: "USD"
                    val monetaryValue = MonetaryValue(currency, value.toString())
                    // The new preset is appended at the end, and an equal preset already in the
                    // list is not checked for.
                    val newPresets = section?.paymentPresets.orEmpty() + monetaryValue
                    section?.copy(paymentPresets = newPresets)
                }
            }
    }

    private suspend fun updatePresetPayment(interaction: TippingInteraction.UpdatePaymentPreset) {
        // An unparsable or zero amount removes the preset instead of updating it
        interaction.newValue
            .toLongOrNull()
            ?.coerceAtMost(9999999)
            ?.takeIf { it != 0L }
            ?.let { value ->
                modifySupportSection { section, _ ->
                    val payments = section?.paymentPresets
                    // indexOf relies on MonetaryValue equality and finds only the first match.
                    // When nothing matches, the index is -1, no element changes, and the unchanged
                    // section is still saved and tracked.
                    val index = payments?.indexOf(interaction.payment) ?: -1
                    val newPayments = payments?.mapIndexed { i, p ->
                        if (i == index) p.copy(amount = value.toString()) else p
                    }
                    section?.copy(paymentPresets = newPayments)
                }
            } ?: removePresetPayment(TippingInteraction.RemovePaymentPreset(interaction.payment))
    }

    private suspend fun removePresetPayment(interaction: TippingInteraction.RemovePaymentPreset) {
        modifySupportSection { section, bioSite ->
            val payments = section?.paymentPresets?.minus(interaction.payment)
            // This also fires when the section had no preset list at all, because payments is then
            // null.
            if (section != null && payments.isNullOrEmpty()) {
                tracker.userDeletesAllTippingPresetPayments(bioSite.id, bioSite.url)
            }
            section?.copy(paymentPresets = payments)
        }
    }

    private suspend fun trackPresetPaymentButtonClicked() {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userClicksAddTippingPresetPaymentAmount(bioSiteId, bioSite.url)
        }
    }

    private suspend fun modifySupportSection(
        body: (SectionSupportMe?, BioSite) -> SectionSupportMe?,
    ) {
        // A site missing from the repository makes every edit a no-op: nothing is saved and
        // nothing is tracked.
        bioSiteRepository.getBioSite(bioSiteId)
            ?.let { bioSite ->
                val newBioSite = duplicateBioSiteUseCase.run(bioSite).copy(
                    body = bioSite.body.copyModifyingSectionById(sectionId to { section ->
                        section.copy(
                            section = section.section.copy(
                                supportMe = body.invoke(section.section.supportMe, bioSite)
                            )
                        )
                    })
                )

                // The link count is taken from the edited site, so it reflects the state after
                // this change.
                tracker.userSaveSupportMeSection(
                    bioSiteId = bioSite.id,
                    url = bioSite.url,
                    linkCount = newBioSite.section(sectionId).section.supportMe?.links.orEmpty().size
                )
                // The tracking call above runs before this save.
                bioSiteRepository.saveBioSite(newBioSite)
            }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is TippingInteraction) return
        when (interaction) {
            is TippingInteraction.ChangeTitle ->
                changeTitle(interaction)

            is TippingInteraction.ChangeDescription ->
                changeDescription(interaction)

            is TippingInteraction.ChangeImage ->
                changeImage(interaction)

            is TippingInteraction.ChangeButtonText ->
                changeButtonText(interaction)

            is TippingInteraction.SelectPaymentOptionsClicked -> {
                // The command is sent before the site lookup, so the selection still opens when
                // the site cannot be loaded; only the tracking depends on the lookup.
                sendCommand(TippingCommand.ShowPaymentOptionSelection)
                bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
                    tracker.userSelectsSetupPayment(bioSite.id, bioSite.url)
                }
            }

            is TippingInteraction.AddPaymentPreset ->
                addPaymentPreset(interaction)

            is TippingInteraction.UpdatePaymentPreset ->
                updatePresetPayment(interaction)

            is TippingInteraction.RemovePaymentPreset ->
                removePresetPayment(interaction)

            is TippingInteraction.AddPresetPaymentButtonClicked ->
                trackPresetPaymentButtonClicked()
        }
    }

}

/*
 * Edits the tipping ("support me") section of one bio site. initializeComponents subscribes to the
 * bio site stream and turns each emission into a TippingViewState, then adds a supported currency
 * to that state in a separate coroutine. handleUserInteraction sends each edit to a handler that
 * builds a new SectionSupportMe. Each handler passes its transform to modifySupportSection, which
 * reads the stored bio site, swaps in the changed section, records a tracker event and saves it.
 * Only bioSiteId and sectionId, read from saved state, tie the handlers to the loaded stream.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TippingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    internal val paymentsRepository: PaymentsRepository,
    private val resourceProvider: ResourceProvider,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Taken from the SavedStateHandle, so they are also used when the view model is recreated.
     * Every repository read and section lookup below uses them.
     */
    private var bioSiteId: String by savedStateHandle.savedState()
    private var sectionId: String by savedStateHandle.savedState()

    /**
     * Starts as null. The filterNotNull on the public flow means collectors receive nothing until
     * a section with supportMe data has loaded, and the null-safe update on the currency path
     * skips the copy while the state is still null.
     */
    internal val _tippingViewState = MutableStateFlow<TippingViewState?>(null)
    val tippingViewState: Flow<TippingViewState> = _tippingViewState.filterNotNull()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is TippingInteraction) return
        when (interaction) {
            is TippingInteraction.ChangeTitle -> changeTitle(interaction)
            is TippingInteraction.ChangeDescription -> changeDescription(interaction)
            is TippingInteraction.ChangeImage -> changeImage(interaction)
            is TippingInteraction.ChangeButtonText -> changeButtonText(interaction)
            is TippingInteraction.SelectPaymentOptionsClicked -> {
                // The command is sent before the bio site lookup, so the selection screen opens
                // even when getBioSite returns null; in that case only the tracking step is
                // skipped.
                sendCommand(
                    command = TippingCommand.ShowPaymentOptionSelection
                )
                bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
                    tracker.userSelectsSetupPayment(bioSite.id, bioSite.url)
                }
            }
            is TippingInteraction.AddPaymentPreset -> addPaymentPreset(interaction)
            is TippingInteraction.UpdatePaymentPreset -> updatePresetPayment(interaction)
            is TippingInteraction.RemovePaymentPreset -> removePresetPayment(interaction)
            is TippingInteraction.AddPresetPaymentButtonClicked -> trackPresetPaymentButtonClicked()
        }
    }

    override suspend fun initializeComponents() {
        super.initializeComponents()
        // Each emission rebuilds the state from scratch. An emission whose section has no
        // supportMe leaves the previous state in place. Any error from the stream or its onEach
        // closes the editor through the catch below.
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { bioSite ->
                val supportMe = bioSite.section(sectionId)
                    .section
                    .supportMe

                supportMe?.let { sectionSupportMe ->
                    _tippingViewState.value = TippingViewState(
                        sectionSupportMe = sectionSupportMe,
                        stripeStatus = bioSite.commerce?.stripeStoreStatus,
                        paypalStatus = bioSite.commerce?.paypalStoreStatus,
                    )
                }

                // A new fetch starts for every emission, so several can run at once. Each one
                // copies its currency into whatever state exists when it finishes.
                viewModelScope.launch {
                    // A failure to fetch the supported currency leaves the state unchanged
                    try {
                        val currency = paymentsRepository.getSupportedCurrency(bioSite.id)
                            .wholeNumbersOnly()
                        _tippingViewState.update { it?.copy(supportedCurrency = currency) }
                    } catch (ignored: Throwable) {
                    }
                }
            }
            .catch { sendCommand(CloseSectionEditorCommand) }
            .launchIn(viewModelScope)
    }

    private suspend fun addPaymentPreset(interaction: TippingInteraction.AddPaymentPreset) {
        // Input must parse as a whole Long. For example, "12.5", "abc", "" and "0" are all
        // ignored, and "007" is stored as "7".
        val newValue = interaction.value.toLongOrNull()
        if (newValue != null && newValue != 0L) {
            modifySupportSection { supportMe, bioSite ->
                val storeCurrency = bioSite.commerce?.storeCurrency ?: "USD"
                val amount = MonetaryValue(currency = storeCurrency, value = newValue.toString())
                // A null preset list is treated as empty, and equal amounts can be added more than
                // once.
                supportMe?.copy(paymentPresets = supportMe.paymentPresets.orEmpty() + amount)
            }
        }
    }

    private suspend fun updatePresetPayment(interaction: TippingInteraction.UpdatePaymentPreset) {
        val newValue = interaction.newValue.toLongOrNull()
        if (newValue != null && newValue != 0L) {
            modifySupportSection { supportMe, _ ->
                val index = supportMe?.paymentPresets?.indexOf(interaction.payment)
                val newPresets = supportMe?.paymentPresets?.mapIndexed { i, value ->
                    val newAmount = newValue.toString()
                    when (i) {
                        index -> value.copy(value = newAmount)
                        else -> value
                    }
                }
                supportMe?.copy(paymentPresets = newPresets)
            }
        } else {
            // Clearing the field, or entering zero or a non-number, removes the preset instead of
            // updating it.
            removePresetPayment(TippingInteraction.RemovePaymentPreset(interaction.payment))
        }
    }

    private suspend fun removePresetPayment(interaction: TippingInteraction.RemovePaymentPreset) {
        modifySupportSection { supportMe, bioSite ->
            val presets = supportMe?.paymentPresets?.minus(interaction.payment)
            // This also fires when supportMe itself is null. It runs inside the transform, before
            // the save.
            if (presets.isNullOrEmpty()) {
                tracker.userDeletesAllTippingPresetPayments(bioSiteId = bioSite.id, bioSiteUrl = bioSite.url)
            }
            supportMe?.copy(paymentPresets = presets)
        }
    }

    private suspend fun trackPresetPaymentButtonClicked() {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userClicksAddTippingPresetPaymentAmount(bioSiteId = bioSiteId, bioSiteUrl = bioSite.url)
        }
    }

    private suspend fun changeTitle(interaction: TippingInteraction.ChangeTitle) {
        modifySupportSection { supportMe, _ ->
            supportMe?.copy(title = interaction.title.ifBlank {
                resourceProvider.getString(R.string.support_me_title_hint)
            })
        }
    }

    private suspend fun changeDescription(interaction: TippingInteraction.ChangeDescription) {
        modifySupportSection { supportMe, _ ->
            supportMe?.copy(description = interaction.description)
        }
    }

    private suspend fun changeImage(interaction: TippingInteraction.ChangeImage) {
        modifySupportSection { supportMe, _ ->
            supportMe?.copy(sectionImage = interaction.path)
        }

        // A null path clears the image; tracking runs only when an image is set.
        if (interaction.path == null) return
        bioSiteRepository.getBioSite(bioSiteId)
            ?.let { bioSite -> tracker.userAddsImageToTippingSection(bioSiteId = bioSiteId, bioSiteUrl = bioSite.url) }
    }

    private suspend fun changeButtonText(interaction: TippingInteraction.ChangeButtonText) {
        modifySupportSection { supportMe, _ ->
            supportMe?.copy(
                buttonText = interaction.buttonText.ifBlank {
                    // A blank button text falls back to the hint string, as the title does.
                    resourceProvider.getString(R.string.bio_site_payments_stripe_button_copy_hint)
                }
            )
        }
    }

    /**
     * The transform receives the current supportMe, which may be null, together with the stored
     * bio site from before this edit. Returning null clears the section's supportMe data.
     */
    private suspend fun modifySupportSection(
        modifySupportSection: (SectionSupportMe?, BioSite) -> SectionSupportMe?
    ) {

        fun mapModifySupportSection(bioSite: BioSite, section: Section): Section {
            val supportMe = modifySupportSection(section.section.supportMe, bioSite)
            return section.copy(section = section.section.copy(supportMe = supportMe))
        }

        // If the bio site is not in the repository, nothing is changed, tracked or saved.
        bioSiteRepository.getBioSite(bioSiteId)?.let { it ->

            val bioSite = it.let(duplicateBioSiteUseCase::run).copy(
                body = it.body.copyModifyingSectionById(
                    sectionId to { section: Section -> mapModifySupportSection(it, section) }
                )
            )

            // The link count is read from the edited section. It is reported on every edit before
            // the save, and a missing supportMe or link list counts as 0.
            val linkCount = bioSite.section(sectionId).section.supportMe?.links.orEmpty().size
            tracker.userSaveSupportMeSection(
                bioSiteId = it.id,
                bioSiteUrl = it.url,
                linkCount = linkCount
            )

            bioSiteRepository.saveBioSite(bioSite)
        }
    }
}

/*
 * Backs the editor screen for one digital-download section of a bio site, holding the form as
 * Compose state and writing edits back through the repository. On creation it subscribes to the
 * site's flow, copies the section's fields into state on the main dispatcher, then fetches the
 * supported currency; a failing flow closes the editor. Every write reads the current site,
 * duplicates it through the use case, replaces or drops the section matching sectionId, and saves
 * the result. Title, description, button and price edits stay in state until saveSectionDetails
 * persists them, while image, URL and delete actions save at once.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DigitalDownloadsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val paymentsRepository: PaymentsRepository,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: CoroutineDispatchers,
    private val tracker: BioSiteTracker,
    remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    /**
     * Read from the SavedStateHandle through the savedState delegate; every repository read and
     * save targets this site.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()
    /**
     * Picks the one entry of the site's body that this editor reads and rewrites, matched with
     * equals on the section id.
     */
    private val sectionId: String by savedStateHandle.savedState()
    /**
     * Observable by Compose. The free-product flag is read once at construction, so a later remote
     * config change doesn't reach an editor that is already open.
     */
    var state by mutableStateOf(
        DigitalDownloadsScreenState(
            isFreeProductEnabled = remoteFeatureConfigProvider.isBiositeMobileFreeDigitalProductsEnabled()
        )
    )
        private set

    init {
        // Started from init so the first emission fills the form without any call from the screen.
        observeBioSiteChanges()
    }

    private fun BioSite.deleteDigitalDownloadSection(
        sectionId: String
    ): BioSite {
        // The returned site takes every field except body from the duplicate; the body is this
        // site's own list minus entries with the given id, in their original order, and stays
        // unchanged if no id matches.
        val updatedSite = duplicateBioSiteUseCase.run(this)
        val updatedSections = body.filter { !it.id.equals(other = sectionId) }
        return updatedSite.copy(
            body = updatedSections
        )
    }

    private fun observeBioSiteChanges() {
        bioSiteRepository.loadBioSite(bioSiteId = bioSiteId)
            .onEach { site ->
                withContext(dispatchers.main) {
                    // When the section has no digitalDownload, the form falls back to null file,
                    // url and image, empty text fields and MonetaryValue.DEFAULT as the price.
                    val digitalDownload = site.section(id = sectionId)
                        .section
                        .digitalDownload

                    state = state.copy(
                        filename = digitalDownload?.asset?.fileName,
                        url = digitalDownload?.url?.value,
                        title = digitalDownload?.title.orEmpty(),
                        description = digitalDownload?.description.orEmpty(),
                        imageUrl = digitalDownload?.imageUrl,
                        buttonText = digitalDownload?.buttonText.orEmpty(),
                        price = digitalDownload?.price ?: MonetaryValue.DEFAULT,
                        stripeStatus = site.commerce?.stripeStoreStatus,
                        paypalStatus = site.commerce?.paypalStoreStatus
                    )
                    // A separate coroutine, so each emission starts its own currency lookup
                    // without holding the collector; runCatching drops any failure and leaves the
                    // previous supportedCurrency in state.
                    viewModelScope.launch {
                        runCatching {
                            val supportedCurrency = paymentsRepository.getSupportedCurrency(site.id)
                            state = state.copy(
                                supportedCurrency = supportedCurrency
                            )
                        }
                    }
                }
            }
            .catch {
                // Any error from loading or mapping the site ends the flow and closes the editor
                // rather than leaving a stale form.
                sendCommand(command = CloseSectionEditorCommand)
            }
            .flowOn(dispatchers.default)
            .launchIn(scope = viewModelScope)
    }

    /**
     * Inline so the block can return from the caller's coroutine; saveSectionDetails relies on
     * this to stop before saving.
     */
    private inline fun BioSite.updateDigitalDownloadSection(
        sectionId: String,
        block: SectionDigitalDownload.() -> SectionDigitalDownload
    ): BioSite {
        val updatedSite = duplicateBioSiteUseCase.run(this)
        // Only the matching section is rebuilt; if its digitalDownload is null the block never
        // runs and it stays null.
        val updatedSections = body.map { section ->
            if (section.id.equals(other = sectionId)) {
                section.copy(
                    section = section.section.copy(
                        digitalDownload = section.section.digitalDownload?.block()
                    )
                )
            } else {
                section
            }
        }
        return updatedSite.copy(
            body = updatedSections
        )
    }

    fun deleteSection() {
        viewModelScope.launch {
            // With no stored site nothing is saved, tracked or closed.
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val updatedSite = site.deleteDigitalDownloadSection(sectionId = sectionId)
            bioSiteRepository.saveBioSite(updatedSite)
            tracker.userDeletesDigitalDownload(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
                contentType = if (state.url != null) ContentType.BioSiteDigitalDownload.Type.Link else ContentType.BioSiteDigitalDownload.Type.File
            )
            sendCommand(command = CloseSectionEditorCommand)
        }
    }

    fun openImagePicker() {
        viewModelScope.launch {
            sendCommand(command = DigitalDownloadsCommand.OpenImagePicker)
        }
    }

    fun openPaymentSettings() {
        viewModelScope.launch {
            tracker.userSelectsSetupPayment(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl)
            sendCommand(command = DigitalDownloadsCommand.OpenPaymentSettings)
        }
    }

    fun removeImage() {
        viewModelScope.launch {
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val updatedSite = site.updateDigitalDownloadSection(sectionId = sectionId) {
                copy(
                    imageUrl = null
                )
            }
            bioSiteRepository.saveBioSite(updatedSite)
        }
        // Set right away, outside the coroutine, so the form shows the removal even when the site
        // lookup returns null and nothing is saved.
        state = state.copy(imageUrl = null)
    }

    fun saveSectionDetails() {
        viewModelScope.launch {
            // Clears any earlier URL validation message before saving.
            state = state.copy(urlValidationResult = null)
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            // The block compares the stored section with the form state as it is when the
            // coroutine runs, and copies only these four fields.
            val updatedSite = site.updateDigitalDownloadSection(sectionId = sectionId) {
                // Nothing changed, so there is nothing to save or track
                if (title == state.title && description.orEmpty() == state.description && buttonText == state.buttonText && price == state.price) return@launch
                copy(
                    title = state.title,
                    buttonText = state.buttonText,
                    price = state.price,
                    description = state.description
                )
            }
            bioSiteRepository.saveBioSite(updatedSite)
            // Tracks the price string as held in state, with its currency.
            tracker.userSaveDigitalDownloadSection(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
                currencyCode = state.price.currency,
                productPrice = state.price.value
            )
        }
    }

    fun toggleFreeProduct() {
        // From free to paid the price becomes the currency's minimum charge in major units; from
        // paid to free it becomes "0".
        if (state.isFreeProduct()) {
            val minChargeAmount =
                state.supportedCurrency.minChargeAmount / 10.0.pow(state.supportedCurrency.decimalPlaces.toDouble())
            if (minChargeAmount > 0.0) {
                state = state.copy(price = state.price.copy(value = minChargeAmount.toString()))
            } else {
                // With no positive minimum the price stays as it is and the user is asked to enter
                // one.
                sendCommand(DigitalDownloadsCommand.OpenPriceInput)
            }
        } else {
            state = state.copy(price = state.price.copy(value = "0"))
        }
        // Saves in every branch, which also writes any unsaved title, description or button edits;
        // with nothing changed the save returns early.
        saveSectionDetails()
    }

    fun updateButtonCopy(buttonCopy: String) {
        // A blank entry becomes the default button text, so the button label is never empty.
        state = state.copy(buttonText = buttonCopy.ifBlank { resourceProvider.getString(R.string.bio_site_digital_downloads_default_button_text) })
    }

    fun updateDescription(description: String) {
        state = state.copy(description = description)
    }

    fun updateImage(url: String) {
        viewModelScope.launch {
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val updatedSite = site.updateDigitalDownloadSection(sectionId = sectionId) {
                copy(
                    imageUrl = url
                )
            }
            bioSiteRepository.saveBioSite(updatedSite)
            tracker.userAddsDigitalDownloadImage(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl)
        }
        state = state.copy(imageUrl = url)
    }

    fun updatePrice(price: String) {
        // Blank input or input equal to zero is ignored, for example "0.00" parses to 0.0 and
        // keeps the previous price; free pricing is set only through toggleFreeProduct.
        if (price.isBlank() || price.toDoubleOrNull() == 0.0) return
        state = state.copy(price = state.price.copy(value = price))
    }

    fun updateTitle(title: String) {
        // A blank entry becomes the default title.
        state = state.copy(
            title = title.ifBlank { resourceProvider.getString(R.string.bio_site_digital_downloads_default_title) }
        )
    }

    fun validateUrl(url: String) {
        viewModelScope.launch {
            val isUrlSame = url == state.url
            // Resubmitting the current URL marks it passed without validating or saving again.
            if (isUrlSame) {
                state = state.copy(
                    url = url,
                    urlValidationResult = InputValidationResult.Passed()
                )
                return@launch
            }
            // The protocol-adjusted link is what gets validated, shown and stored.
            val fixedProtocolLink = LinkGenerator.ensureProtocol(link = url)
            val isLinkInvalid =
                fixedProtocolLink.isBlank() || linkUtilityRepository.validate(fixedProtocolLink) == null
            if (isLinkInvalid) {
                val errorMessage = resourceProvider.getString(R.string.bio_site_invalid_url_error)
                state = state.copy(urlValidationResult = InputValidationResult.Failed(errorMessage))
                // On failure the previous URL stays in state and nothing is saved.
                return@launch
            } else {
                state = state.copy(
                    url = fixedProtocolLink,
                    urlValidationResult = InputValidationResult.Passed()
                )
            }
            // The form already shows the new link, even if the site lookup here returns null and
            // nothing is saved.
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val updatedSite = site.updateDigitalDownloadSection(sectionId = sectionId) {
                // Stored with validated set to true, since it passed the check above.
                copy(url = SectionDigitalDownload.Url(value = fixedProtocolLink, validated = true))
            }
            bioSiteRepository.saveBioSite(updatedSite)
        }
    }
}

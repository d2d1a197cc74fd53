/*
 * Backs the NFT gallery editing sheet of a bio site: it streams the chosen section's gallery
 * settings into nftGallerySection, checks title and wallet-address edits, and writes accepted
 * edits back through the repository. A title change goes through validation and then
 * updateGallery. A wallet change goes through validation and then updateCollection, which fetches
 * that wallet's NFTs, saves the section and publishes loading, success or error states in
 * nftCollection. Tap interactions record a tracking event when the site is known and then emit a
 * navigation command. initializeWith must be called before nftGallerySection receives any value.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitError
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.architecture.extensions.getLoadingState
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditBioSiteNftGalleryViewModel @Inject constructor(
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val nftGalleryRepository: NftGalleryRepository,
    private val tracker: BioSiteTracker,
    private val nftGalleryValidationUseCase: NftGalleryValidationUseCase,
    private val bioSiteRepository: BioSiteRepository

) : BaseViewModel() {

    /**
     * Holds the state of the most recent wallet lookup; it is only set by updateCollection, so
     * observers see nothing before the first UpdateGallery interaction.
     */
    private val _nftCollection = MutableLiveData<ComponentState<List<NftGalleryItem>>>()
    val nftCollection: LiveData<ComponentState<List<NftGalleryItem>>> = _nftCollection

    /**
     * Fed only by initializeWith, via postValue, so values are delivered on the main thread after
     * the flow emits.
     */
    private val _nftGallerySection = MutableLiveData<SectionNftGallery>()
    val nftGallerySection: LiveData<SectionNftGallery> = _nftGallerySection

    fun initializeWith(bioSiteId: String, sectionId: String) {
        // Collects for the ViewModel's lifetime; an emission is dropped when no body entry has the
        // given sectionId or that entry has no nftGallery, so the LiveData keeps its last value.
        bioSiteRepository.loadBioSite(bioSiteId)
            .mapNotNull { it.body.firstOrNull { it.id == sectionId }?.section?.nftGallery }
            .onEach { _nftGallerySection.postValue(it) }
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteNftGalleryInteraction.Change.ChangeNftGalleryTitle ->
                if (isGalleryTitleValid(interaction.galleryTitle)) {
                    // The validation helper has already sent CloseEditMode or the error command,
                    // so an invalid title only shows the error and nothing is saved.
                    updateGallery(interaction.bioSiteId, interaction.sectionId) {
                        it.copy(galleryTitle = interaction.galleryTitle)
                    }
                }
            is EditBioSiteNftGalleryInteraction.Change.UpdateGallery ->
                if (isWalletAddressValid(interaction.walletAddress)) {
                    updateCollection(interaction.bioSiteId, interaction.sectionId, interaction.walletAddress, interaction.galleryTitle)
                }
            is EditBioSiteNftGalleryInteraction.Actions.ClickLearnMore -> {
                // Tracking needs the site's id and url, so it is skipped when the repository has
                // no such site, but the command below is sent either way.
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let { tracker.userTapsNftGalleryLearnMore(it.id, it.url) }
                sendCommand(EditBioSiteNftGalleryCommand.OpenLearnMore)
            }
            is EditBioSiteNftGalleryInteraction.Actions.ClickLearnMoreAdvanced -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let { tracker.userTapsNftGalleryLearnMoreAdvanced(it.id, it.url) }
                sendCommand(EditBioSiteNftGalleryCommand.OpenLearnMoreAdvanced)
            }
            is EditBioSiteNftGalleryInteraction.Actions.ClickAddGallery -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let { tracker.userTapsAddNftGallery(it.id, it.url) }
                sendCommand(EditBioSiteNftGalleryCommand.OpenNftGalleryAddressInput)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateCollection(
        bioSiteId: String,
        sectionId: String,
        walletAddress: String,
        galleryTitle: String
    ) {
        // Loading state derived from the current value for list types, a fresh loading state otherwise
        if (List::class.isInstance(List::class)) {
            _nftCollection.value = (_nftCollection.value as ComponentState<List<*>>).getLoadingState() as ComponentState<List<NftGalleryItem>>
        } else {
            _nftCollection.value = ComponentState.Loading.FromEmpty
        }
        try {
            // apply runs the save only after the NFT fetch returns, so a failed fetch leaves the
            // stored section unchanged; a failure in the save itself also lands in the catch and
            // is reported as an error.
            val collection = nftGalleryRepository.getNftGallery(walletAddress).apply {
                updateGallery(bioSiteId, sectionId) {
                    it.copy(
                        walletAddress = walletAddress,
                        galleryTitle = galleryTitle
                    )
                }
            }
            _nftCollection.emitSuccess(collection)
        } catch (e: Exception) {
            _nftCollection.emitError(e)
        }
    }

    /**
     * Sends its UI command as a side effect before returning: on success edit mode is closed
     * before the save happens, on failure the gallery title error is shown.
     */
    private suspend fun isGalleryTitleValid(
        galleryTitle: String
    ) : Boolean = when (nftGalleryValidationUseCase.validateGalleryTitle(galleryTitle)) {
        is NftGalleryValidationUseCase.ValidationResult.Success -> {
            sendCommand(EditBioSiteNftGalleryCommand.CloseEditMode)
            true
        }
        is NftGalleryValidationUseCase.ValidationResult.Failure -> {
            sendCommand(EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage(NftGalleryValidationUseCase.ValidationType.GalleryTitle))
            false
        }
    }

    /**
     * Follows the same pattern as isGalleryTitleValid, but names the wallet address as the failing
     * field.
     */
    private suspend fun isWalletAddressValid(
        walletAddress: String
    ) : Boolean = when (nftGalleryValidationUseCase.validateWalletAddress(walletAddress)) {
        is NftGalleryValidationUseCase.ValidationResult.Success -> {
            sendCommand(EditBioSiteNftGalleryCommand.CloseEditMode)
            true
        }
        is NftGalleryValidationUseCase.ValidationResult.Failure -> {
            sendCommand(EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage(NftGalleryValidationUseCase.ValidationType.WalletAddress))
            false
        }
    }

    /**
     * Applies changeBlock to the gallery of the section with sectionId and saves the whole site;
     * it does nothing when the repository returns no site for bioSiteId.
     */
    private suspend fun updateGallery(
        bioSiteId: String,
        sectionId: String,
        changeBlock: (SectionNftGallery) -> SectionNftGallery
    ) {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            duplicateBioSiteUseCase.run(bioSite).let {
                // The change is made on the copy returned by the use case; if the section has no
                // nftGallery, ?.let keeps it null, so changeBlock never runs for it.
                it.copy(body = copyModifyingSectionById(it.body, sectionId to { section: Section ->
                    section.copy(section = section.section.copy(nftGallery = section.section.nftGallery?.let(changeBlock)))
                }))
            }.also {
                // Tracked with the id and url of the site as loaded, before duplication
                tracker.userSavesNftGallerySection(bioSite.id, bioSite.url, ObjectIdentifier.NftGallery.OpenSea)
                // The save event is recorded before this call, so it is logged even if saveBioSite
                // then throws.
                bioSiteRepository.saveBioSite(it)
            }
        }
    }
}

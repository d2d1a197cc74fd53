/*
 * Backs the screen that edits one NFT gallery section of a bio site. initializeWith watches the
 * stored bio site and publishes that section's gallery, while handleUserInteraction turns clicks
 * into tracked navigation commands and turns edits into validated, saved changes. Edits go through
 * updateGallery, which copies the current bio site, rewrites only the matching section and saves
 * the copy; the repository flow then feeds the result back into nftGallerySection. Wallet changes
 * also fetch the NFT items for that address into nftCollection.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitError
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.architecture.extensions.getLoadingState
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class EditBioSiteNftGalleryViewModel @Inject constructor(
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val nftGalleryRepository: NftGalleryRepository,
    private val tracker: BioSiteTracker,
    private val nftGalleryValidationUseCase: NftGalleryValidationUseCase,
    private val bioSiteRepository: BioSiteRepository,
) : BaseViewModel() {

    /**
     * Null until the first wallet update, then Loading, Success with the fetched items, or Error
     * with the thrown exception.
     */
    private val _nftCollection = MutableLiveData<ComponentState<List<NftGalleryItem>>>()
    val nftCollection: LiveData<ComponentState<List<NftGalleryItem>>> = _nftCollection

    /**
     * Only changes when the repository emits a bio site whose matching section has a gallery, so
     * it keeps its last value otherwise.
     */
    private val _nftGallerySection = MutableLiveData<SectionNftGallery>()
    val nftGallerySection: LiveData<SectionNftGallery> = _nftGallerySection

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteNftGalleryInteraction.Actions.ClickLearnMore -> {
                // The click is tracked only when the bio site is found, but the command on the
                // next line is sent either way.
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userTapsNftGalleryLearnMore(
                        bioSiteId = it.id,
                        bioSiteUrl = it.url
                    )
                }
                sendCommand(EditBioSiteNftGalleryCommand.OpenLearnMore)
            }
            is EditBioSiteNftGalleryInteraction.Actions.ClickLearnMoreAdvanced -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userTapsNftGalleryLearnMoreAdvanced(
                        bioSiteId = it.id,
                        bioSiteUrl = it.url
                    )
                }
                sendCommand(EditBioSiteNftGalleryCommand.OpenLearnMoreAdvanced)
            }
            is EditBioSiteNftGalleryInteraction.Actions.ClickAddGallery -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userTapsAddNftGallery(
                        bioSiteId = it.id,
                        bioSiteUrl = it.url
                    )
                }
                sendCommand(EditBioSiteNftGalleryCommand.OpenNftGalleryAddressInput)
            }
            is EditBioSiteNftGalleryInteraction.Change.UpdateGallery -> {
                // A failed check has already sent the error command, so the handler stops here; a
                // passing check has already sent CloseEditMode before the fetch begins.
                if (!isWalletAddressValid(interaction.walletAddress)) return
                updateCollection(
                    interaction.bioSiteId, interaction.sectionId, interaction.walletAddress,
                    interaction.galleryTitle
                )
            }
            is EditBioSiteNftGalleryInteraction.Change.ChangeNftGalleryTitle -> {
                // A title change saves straight away without fetching the collection again.
                if (!isGalleryTitleValid(interaction.galleryTitle)) return
                updateGallery(
                    bioSiteId = interaction.bioSiteId,
                    sectionId = interaction.sectionId,
                    changeBlock = { it.copy(galleryTitle = interaction.galleryTitle) }
                )
            }
        }
    }

    /**
     * Sends a command on both branches, so calling it shows an error or closes edit mode as a side
     * effect, not just a check.
     */
    private suspend fun isWalletAddressValid(walletAddress: String): Boolean {
        return when (val validationResult = nftGalleryValidationUseCase.validateWalletAddress(walletAddress)) {
            is NftGalleryValidationUseCase.ValidationResult.Failure -> {
                sendCommand(
                    EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage(
                        NftGalleryValidationUseCase.ValidationType.WalletAddress
                    )
                )
                false
            }
            is NftGalleryValidationUseCase.ValidationResult.Success -> {
                sendCommand(EditBioSiteNftGalleryCommand.CloseEditMode)
                true
            }
        }
    }

    /**
     * Same pattern as isWalletAddressValid, except a failure reports the GalleryTitle validation
     * type.
     */
    private suspend fun isGalleryTitleValid(galleryTitle: String): Boolean {
        return when (val validationResult = nftGalleryValidationUseCase.validateGalleryTitle(galleryTitle)) {
            is NftGalleryValidationUseCase.ValidationResult.Failure -> {
                sendCommand(
                    EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage(
                        NftGalleryValidationUseCase.ValidationType.GalleryTitle
                    )
                )
                false
            }
            is NftGalleryValidationUseCase.ValidationResult.Success -> {
                sendCommand(EditBioSiteNftGalleryCommand.CloseEditMode)
                true
            }
        }
    }

    /**
     * Sets the loading state synchronously before the suspend call, so observers see it before any
     * result.
     */
    private suspend fun updateCollection(bioSiteId: String, sectionId: String, walletAddress: String, galleryTitle: String) {
        // Switch to a loading state before fetching the collection
        if (_nftCollection.value != null) {
            // An existing state is turned into its loading variant by getLoadingState rather than
            // replaced with FromEmpty.
            _nftCollection.value = _nftCollection.value!!.getLoadingState()
        } else {
            _nftCollection.value = ComponentState.Loading.FromEmpty
        }
        try {
            // The fetch comes first, so a wallet whose gallery cannot be loaded is never saved to
            // the section.
            val nftCollection = nftGalleryRepository.getNftGallery(walletAddress)
            // The save happens before success is emitted, so an exception thrown while saving also
            // ends in the error state, even though the items were fetched.
            updateGallery(bioSiteId, sectionId) { it.copy(walletAddress = walletAddress, galleryTitle = galleryTitle) }
            _nftCollection.emitSuccess(nftCollection)
        } catch (e: Exception) {
            _nftCollection.emitError(e)
        }
    }

    /**
     * Each call starts a collector in viewModelScope that lasts until the ViewModel is cleared.
     */
    fun initializeWith(bioSiteId: String, sectionId: String) {
        bioSiteRepository.loadBioSite(bioSiteId)
            .mapNotNull {
                // Emissions where the section is missing or has no gallery become null and are
                // dropped.
                it.body.find { section -> section.id == sectionId }?.section?.nftGallery
            }
            .onEach {
                // postValue may be called from any thread, and the value reaches observers on the
                // main thread.
                _nftGallerySection.postValue(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing, not even tracking, when the bio site is not found. changeBlock runs only if
     * the section already has a gallery; otherwise the copied section keeps a null gallery.
     */
    private suspend fun updateGallery(bioSiteId: String, sectionId: String, changeBlock: (SectionNftGallery) -> SectionNftGallery) {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            var duplicateBioSite = duplicateBioSiteUseCase.run(bioSite)
            duplicateBioSite = duplicateBioSite.copy(
                body = duplicateBioSite.body.copyModifyingSectionById(
                    sectionId to { section ->
                        section.copy(
                            section = section.section.copy(
                                nftGallery = section.section.nftGallery?.let { changeBlock(it) },
                            )
                        )
                    }
                )
            )
            // Tracking runs before the save, so the event is recorded even if saveBioSite throws.
            tracker.userSavesNftGallerySection(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                identifier = ObjectIdentifier.NftGallery.OpenSea
            )
            bioSiteRepository.saveBioSite(duplicateBioSite)
        }
    }
}

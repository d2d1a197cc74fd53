/*
 * Backs a bottom-dialog editor for one support-me section of a bio site. It publishes the
 * platforms that can still be offered and the links already added, and it applies add, remove and
 * reorder edits. initializeWithBioSite starts collecting the repository's bio-site flow and
 * reposts both LiveData values on each emission. Each edit arriving through handleUserInteraction
 * reads the stored site, rewrites that section through a lambda in modifySupportSection, and saves
 * a duplicated copy. The LiveData values change only through the collected flow, never directly
 * from an edit.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSupportMePlatformsUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme.EditBioSiteSupportMeInteraction.AddSupportMePlatform
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme.EditBioSiteSupportMeInteraction.RemoveSupportMePlatform
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme.EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditBioSiteSupportMeViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val getAvailableSupportMePlatformsUseCase: GetAvailableSupportMePlatformsUseCase,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Set by updatePlatforms from the use case, which gets the whole site and the section id;
     * postValue allows setting it from the flow's coroutine.
     */
    private val _availablePlatforms = MutableLiveData<List<SupportMePlatform>>()
    val availablePlatforms: LiveData<List<SupportMePlatform>> = _availablePlatforms

    /**
     * Holds the section's links in stored order, or an empty list when the section has no
     * support-me data or no links.
     */
    private val _addedPlatforms = MutableLiveData<List<SupportMeLink>>()
    val addedPlatforms: LiveData<List<SupportMeLink>> = _addedPlatforms

    /**
     * Upserts by link id. With links [a, b], an incoming link with b's id replaces b at index 1,
     * while a new id is appended as index 2. A null section stays null, so no section is created.
     * Only this path passes a platform, which turns on tracking.
     */
    private suspend fun addPlatform(interaction: AddSupportMePlatform) {
        modifySupportSection(interaction.bioSiteId, interaction.sectionId, addedPlatform = interaction.supportMeLink.platform) {
            when (it) {
                null -> null
                else -> {
                    // A null links list counts as empty, so the first add starts a new list.
                    val links = it.links?.toMutableList() ?: mutableListOf()
                    val index = links.indexOfFirst { link -> link.id == interaction.supportMeLink.id }
                    if (index == -1) {
                        links.add(interaction.supportMeLink)
                    } else {
                        links[index] = interaction.supportMeLink
                    }

                    it.copy(links = links)
                }
            }
        }
    }

    /**
     * The when is an expression without else, so every enum constant must have a mapping or the
     * code will not compile.
     */
    private fun getObjectIdentifier(platform: SupportMePlatform): ObjectIdentifier.SupportMePlatformName {
        return when (platform) {
            SupportMePlatform.VENMO -> ObjectIdentifier.SupportMePlatformName.Venmo
            SupportMePlatform.CASHAPP -> ObjectIdentifier.SupportMePlatformName.Cashapp
            SupportMePlatform.PAYPAL -> ObjectIdentifier.SupportMePlatformName.Paypal
            SupportMePlatform.PATREON -> ObjectIdentifier.SupportMePlatformName.Patreon
            SupportMePlatform.BANDCAMP -> ObjectIdentifier.SupportMePlatformName.Bandcamp
            SupportMePlatform.KICKSTARTER -> ObjectIdentifier.SupportMePlatformName.Kickstarter
            SupportMePlatform.GOFUNDME -> ObjectIdentifier.SupportMePlatformName.Gofundme
            SupportMePlatform.OTHER -> ObjectIdentifier.SupportMePlatformName.Other
        }
    }

    /**
     * Returns without saving or tracking when the repository has no site for the id. body receives
     * the section's current supportMe, which may be null, and its result replaces it.
     */
    private suspend fun modifySupportSection(bioSiteId: String, sectionId: String, addedPlatform: SupportMePlatform? = null, body: (SectionSupportMe?) -> SectionSupportMe?) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        // The duplicate supplies every field except body, which is rebuilt from the original
        // site's body with only the matching section changed.
        val newBioSite = duplicateBioSiteUseCase.run(bioSite).copy(
            body = bioSite.body.copyModifyingSectionById(sectionId to { bodySection: Section ->
                bodySection.copy(section = bodySection.section.copy(supportMe = body(bodySection.section.supportMe)))
            })
        )

        // The count comes from newBioSite, so it includes the edit. One existing link plus a new
        // id reports 2. Re-adding an existing id reports 1.
        addedPlatform?.apply {
            val numPaymentOptions = newBioSite.section(sectionId).section.supportMe?.links.orEmpty()
            tracker.userSaveSupportMeSection(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSite.url,
                numPaymentOptions = numPaymentOptions.size,
                paymentType = getObjectIdentifier(addedPlatform)
            )
            tracker.userSelectsPaymentOption(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSite.url,
                paymentType = getObjectIdentifier(addedPlatform)
            )
        }

        // Saving happens after tracking, so both events are already sent if the save fails.
        bioSiteRepository.saveBioSite(newBioSite)
    }

    private suspend fun removePlatform(interaction: RemoveSupportMePlatform) {
        modifySupportSection(
            bioSiteId = interaction.bioSiteId,
            sectionId = interaction.sectionId
        ) {
            when (it) {
                null -> null
                else -> {
                    // minus drops only the first element equal to the given link. If none is
                    // equal, the list is unchanged, and null links stay null.
                    it.copy(links = it.links?.minus(interaction.supportMeLink))
                }
            }
        }
    }

    private suspend fun reorderPlatforms(interaction: ReorderSupportMePlatforms) {
        modifySupportSection(
            bioSiteId = interaction.bioSiteId,
            sectionId = interaction.sectionId
        ) {
            when (it) {
                null -> null
                else -> {
                    // Replaces the whole list, so the caller must send every link in its new
                    // order. Any link left out is removed.
                    it.copy(links = interaction.platforms)
                }
            }
        }
    }

    /**
     * Runs on every flow emission, so both lists follow the stored site.
     */
    private fun updatePlatforms(bioSite: BioSite, sectionId: String) {
        _availablePlatforms.postValue(getAvailableSupportMePlatformsUseCase(bioSite, sectionId))
        val section = bioSite.section(sectionId).section.supportMe
        _addedPlatforms.postValue(section?.links ?: listOf())
    }

    /**
     * Interactions of any other type match no branch and are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is AddSupportMePlatform -> addPlatform(interaction)
            is RemoveSupportMePlatform -> removePlatform(interaction)
            is ReorderSupportMePlatforms -> reorderPlatforms(interaction)
        }
    }

    /**
     * Each call launches another collector that lives until viewModelScope is cancelled.
     */
    fun initializeWithBioSite(bioSiteId: String, sectionId: String) {
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .onEach { bioSite ->
                updatePlatforms(bioSite, sectionId)
            }.launchIn(viewModelScope)
    }
}
